package streams;

import com.badoo.reaktive.single.Single;

/** Turns a one-value stream into an effect (asObservable). */
public final class ObservableEffects {
    private ObservableEffects() {
    }

    public static <T> v1.g_2<T> toEffect(Single<? extends T> source) {
        return x1.b_2.a(source);
    }
}
