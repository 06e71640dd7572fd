package xd;

/**
 * kotlin.properties.ReadOnlyProperty under a short name, its getValue called a.
 */
public interface a_2<T, V> {

    V a(T thisRef, be.i_2<?> property);
}
