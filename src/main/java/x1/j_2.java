/*
 * Moves delivery of a Single's success or error onto the given Scheduler, leaving where the
 * subscription itself runs unchanged.
 */
package x1;

import com.badoo.reaktive.scheduler.Scheduler;
import com.badoo.reaktive.single.ObserveOnKt;
import com.badoo.reaktive.single.Single;

/** Reaktive's Single.observeOn (a). */
public final class j_2 {
    private j_2() {
    }

    public static <T> m_2<T> a(Single<? extends T> single, Scheduler scheduler) {
        return m_2.of(ObserveOnKt.observeOn(single, scheduler));
    }
}
