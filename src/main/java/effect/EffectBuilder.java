package effect;

import com.badoo.reaktive.observable.Observable;
import kotlin.jvm.functions.Function1;

/** Builds an effect whose results go to the sink; the same as Effects.handle. */
public final class EffectBuilder {
    private EffectBuilder() {
    }

    public static <T> Effect<T> build(Observable<? extends T> effect, Function1<? super T, ?> sink) {
        return Effects.handle(effect, sink);
    }
}
