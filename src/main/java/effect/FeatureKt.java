package effect;

import com.badoo.reaktive.disposable.Disposable;
import com.badoo.reaktive.observable.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import store.StoreSpec;

/**
 * Starts a feature: subscribes to its effects and returns the running store, which disposing
 * stops. The optional arguments (isThreadLocal, onSubscribe, onError, onComplete, onNext) are
 * those of a subscription, with Kotlin's default mask: a set bit takes the default.
 */
public final class FeatureKt {
    private FeatureKt() {
    }

    public static <T> StoreSpec feature(Observable<? extends T> effects, boolean isThreadLocal,
                                        Function1<? super Disposable, Unit> onSubscribe, Function1<? super Throwable, Unit> onError,
                                        Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int mask, Object marker) {
        return StoreSpec.of(v1.q_2.b(effects, isThreadLocal, onSubscribe, onError, onComplete, onNext, mask, marker));
    }

    public static <T> StoreSpec feature$default(Observable<? extends T> effects, boolean isThreadLocal,
                                                Function1<? super Disposable, Unit> onSubscribe, Function1<? super Throwable, Unit> onError,
                                                Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int mask, Object marker) {
        return feature(effects, isThreadLocal, onSubscribe, onError, onComplete, onNext, mask, marker);
    }
}
