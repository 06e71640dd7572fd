/*
 * Static adapter over Reaktive's filter: only elements for which predicate yields true pass on,
 * and the result is viewed as g_2.
 */
package v1;

import com.badoo.reaktive.observable.FilterKt;
import com.badoo.reaktive.observable.Observable;
import kotlin.jvm.functions.Function1;

/** Reaktive's Observable.filter (a). */
public final class b_2 {
    private b_2() {
    }

    public static <T> g_2<T> a(Observable<? extends T> observable, Function1<? super T, Boolean> predicate) {
        return g_2.of(FilterKt.filter(observable, predicate));
    }
}
