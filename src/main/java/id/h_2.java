package id;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.Lazy under a short name: a value made by the initializer on first use.
 */
public class h_2<T> implements kotlin.Lazy<T> {

    private final kotlin.Lazy<T> lazy;

    public h_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
