package effect;

import com.badoo.reaktive.observable.Observable;
import kotlin.jvm.functions.Function1;

/** Maps each result of a source into an effect's result (map). */
public final class EffectOps {
    private EffectOps() {
    }

    public static <T, R> Effect<R> map(Observable<? extends T> source, Function1<? super T, ? extends R> mapper) {
        return v1.e_2.a(source, mapper);
    }
}
