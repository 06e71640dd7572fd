/*
 * Replaces a Single's error with the value valueSupplier builds from that Throwable, so downstream
 * sees a success in place of the error.
 */
package x1;

import com.badoo.reaktive.single.OnErrorReturnKt;
import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** Reaktive's Single.onErrorReturn (a). */
public final class l_2 {
    private l_2() {
    }

    public static <T> m_2<T> a(Single<? extends T> single, Function1<? super Throwable, ? extends T> valueSupplier) {
        return m_2.of(OnErrorReturnKt.onErrorReturn(single, valueSupplier));
    }
}
