/*
 * Runs an action on a Maybe's value before the subscriber gets it, and views Reaktive's
 * doOnBeforeSuccess result as f_2.
 */
package u1;

import com.badoo.reaktive.maybe.DoOnBeforeKt;
import com.badoo.reaktive.maybe.Maybe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reaktive's Maybe.doOnBeforeSuccess (a). */
public final class b_2 {
    private b_2() {
    }

    public static <T> f_2<T> a(Maybe<? extends T> maybe, Function1<? super T, ?> action) {
        return f_2.of(DoOnBeforeKt.doOnBeforeSuccess(maybe, value -> {
            action.invoke(value);
            // The action's own result is dropped, and Unit is returned because the Kotlin callback
            // must return Unit.
            return Unit.INSTANCE;
        }));
    }
}
