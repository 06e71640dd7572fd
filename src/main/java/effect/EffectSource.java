package effect;

import com.badoo.reaktive.observable.Observable;
import kotlin.jvm.functions.Function1;

/** An effect made from a source and a mapper; the same as EffectOps.map. */
public final class EffectSource {
    private EffectSource() {
    }

    public static <T, R> Effect<R> create(Observable<? extends T> source, Function1<? super T, ? extends R> mapper) {
        return EffectOps.map(source, mapper);
    }
}
