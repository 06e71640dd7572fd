/*
 * Subscribes to a Reaktive observable and wraps the subscription as t1.c_2, decoding Kotlin's
 * default-argument mask by hand.
 */
package v1;

import com.badoo.reaktive.disposable.Disposable;
import com.badoo.reaktive.observable.Observable;
import com.badoo.reaktive.observable.SubscribeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reaktive's Observable.subscribe (b): the one-argument form and the form with Kotlin's default
 * mask (bit 0 isThreadLocal, bits 1-4 the callbacks).
 */
public final class q_2 {
    private q_2() {
    }

    public static <T> t1.c_2 b(Observable<? extends T> observable) {
        // Mask 31 sets all five bits, so every argument falls back to its default: not
        // thread-local and no callbacks.
        return b(observable, false, null, null, null, null, 31, null);
    }

    public static <T> t1.c_2 b(Observable<? extends T> observable, boolean isThreadLocal,
                               Function1<? super Disposable, Unit> onSubscribe, Function1<? super Throwable, Unit> onError,
                               Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int mask, Object marker) {
        // A set bit swaps the passed value for its default. For example, mask 20 (4 + 16) drops
        // onError and onNext and keeps the others. marker is never read.
        return t1.c_2.of(SubscribeKt.subscribe(observable,
                (mask & 1) == 0 && isThreadLocal,
                (mask & 2) == 0 ? onSubscribe : null,
                (mask & 4) == 0 ? onError : null,
                (mask & 8) == 0 ? onComplete : null,
                (mask & 16) == 0 ? onNext : null));
    }
}
