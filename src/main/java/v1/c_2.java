/*
 * Static adapter over Reaktive's flatMap: each element is mapped to an inner observable, the inner
 * elements are merged downstream, and the result is viewed as g_2.
 */
package v1;

import com.badoo.reaktive.observable.FlatMapKt;
import com.badoo.reaktive.observable.Observable;
import kotlin.jvm.functions.Function1;

/** Reaktive's Observable.flatMap (a). */
public final class c_2 {
    private c_2() {
    }

    public static <T, R> g_2<R> a(Observable<? extends T> observable, Function1<? super T, ? extends Observable<? extends R>> mapper) {
        return g_2.of(FlatMapKt.flatMap(observable, mapper));
    }
}
