/*
 * Replaces an error from a Maybe with the value the supplier computes from that error, and views
 * the result as f_2.
 */
package u1;

import com.badoo.reaktive.maybe.Maybe;
import com.badoo.reaktive.maybe.OnErrorReturnKt;
import kotlin.jvm.functions.Function1;

/** Reaktive's Maybe.onErrorReturn (a). */
public final class k_2 {
    private k_2() {
    }

    public static <T> f_2<T> a(Maybe<? extends T> maybe, Function1<? super Throwable, ? extends T> valueSupplier) {
        return f_2.of(OnErrorReturnKt.onErrorReturn(maybe, valueSupplier));
    }
}
