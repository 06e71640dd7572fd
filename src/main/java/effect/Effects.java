package effect;

import com.badoo.reaktive.observable.Observable;
import kotlin.jvm.functions.Function1;

/** Hands each result of an effect to the sink before passing it on (doOnBeforeNext). */
public final class Effects {
    private Effects() {
    }

    public static <T> Effect<T> handle(Observable<? extends T> effect, Function1<? super T, ?> sink) {
        return v1.a_2.a(effect, sink);
    }
}
