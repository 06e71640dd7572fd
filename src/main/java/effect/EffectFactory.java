package effect;

import com.badoo.reaktive.observable.Observable;
import kotlin.jvm.functions.Function1;

/**
 * Ends the effects on their first error with the handler's result in place of the error
 * (onErrorReturn), so the error never reaches the subscriber.
 */
public final class EffectFactory {
    private EffectFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Effect<T> create(Observable<? extends T> effects, Function1<? super Throwable, ?> errorHandler) {
        return v1.n_2.a(effects, error -> (T) errorHandler.invoke(error));
    }

    public static <T> Effect<T> withErrorHandler(Observable<? extends T> effects, Function1<? super Throwable, ?> errorHandler) {
        return create(effects, errorHandler);
    }
}
