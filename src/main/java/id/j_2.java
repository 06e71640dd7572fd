package id;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.LazyKt under a short name.
 */
public final class j_2 {

    /** lazy */
    public static <T> h_2<T> b(Function0<? extends T> initializer) {
        return new h_2<>(initializer);
    }
}
