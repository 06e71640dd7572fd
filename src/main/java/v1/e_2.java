/*
 * Static adapter over Reaktive's map; it transforms each element with mapper and returns the
 * mapped stream as g_2.
 */
package v1;

import com.badoo.reaktive.observable.MapKt;
import com.badoo.reaktive.observable.Observable;
import kotlin.jvm.functions.Function1;

/** Reaktive's Observable.map (a). */
public final class e_2 {
    private e_2() {
    }

    public static <T, R> g_2<R> a(Observable<? extends T> observable, Function1<? super T, ? extends R> mapper) {
        return g_2.of(MapKt.map(observable, mapper));
    }
}
