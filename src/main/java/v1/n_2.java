/*
 * Static adapter that replaces an upstream error with one value from valueSupplier, emitted before
 * completing, and returns the stream as g_2.
 */
package v1;

import com.badoo.reaktive.observable.Observable;
import com.badoo.reaktive.observable.OnErrorReturnKt;
import kotlin.jvm.functions.Function1;

/** Reaktive's Observable.onErrorReturn (a). */
public final class n_2 {
    private n_2() {
    }

    public static <T> g_2<T> a(Observable<? extends T> observable, Function1<? super Throwable, ? extends T> valueSupplier) {
        return g_2.of(OnErrorReturnKt.onErrorReturn(observable, valueSupplier));
    }
}
