package id;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.Lazy under this name (see {@link h_2}).
 */
public class LazyValue<T> extends h_2<T> {

    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
