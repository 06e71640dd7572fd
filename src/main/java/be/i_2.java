package be;

/**
 * kotlin.reflect.KProperty under a short name.
 */
public interface i_2<V> extends kotlin.reflect.KProperty<V> {
}
