package reactive;

import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** Replaces an error of a one-value stream with the supplier's value (onErrorReturn). */
public final class ObservableKt {
    private ObservableKt() {
    }

    @SuppressWarnings("unchecked")
    public static <T> x1.m_2<T> onErrorReturn(Single<? extends T> source, Function1<? super Throwable, ?> valueSupplier) {
        return x1.l_2.a(source, error -> (T) valueSupplier.invoke(error));
    }
}
