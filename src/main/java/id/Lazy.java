/*
 * Wraps each initializer in a new LazyValue; nothing runs until the value is read.
 */
package id;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.LazyKt under this name.
 */
public final class Lazy {

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
