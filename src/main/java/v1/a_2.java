/*
 * Static adapter that runs an action on each element before it is passed downstream, and returns
 * the result as g_2.
 */
package v1;

import com.badoo.reaktive.observable.DoOnBeforeKt;
import com.badoo.reaktive.observable.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reaktive's Observable.doOnBeforeNext (a). */
public final class a_2 {
    private a_2() {
    }

    public static <T> g_2<T> a(Observable<? extends T> observable, Function1<? super T, ?> action) {
        return g_2.of(DoOnBeforeKt.doOnBeforeNext(observable, value -> {
            // The action's own result is discarded.
            action.invoke(value);
            return Unit.INSTANCE;
        }));
    }
}
