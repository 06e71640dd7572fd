package xd;

/**
 * kotlin.properties.ReadWriteProperty under a short name, its setValue called b.
 */
public interface b_2<T, V> extends a_2<T, V> {

    void b(T thisRef, be.i_2<?> property, V value);
}
