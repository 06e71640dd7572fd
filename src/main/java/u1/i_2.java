/*
 * Moves delivery of a Maybe's signals onto the given scheduler through Reaktive's observeOn, and
 * views the result as f_2.
 */
package u1;

import com.badoo.reaktive.maybe.Maybe;
import com.badoo.reaktive.maybe.ObserveOnKt;
import com.badoo.reaktive.scheduler.Scheduler;

/** Reaktive's Maybe.observeOn (a). */
public final class i_2 {
    private i_2() {
    }

    public static <T> f_2<T> a(Maybe<? extends T> maybe, Scheduler scheduler) {
        return f_2.of(ObserveOnKt.observeOn(maybe, scheduler));
    }
}
