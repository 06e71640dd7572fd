/*
 * Subclasses SimpleArrayMap and exposes its index-based key and value reads under short names.
 */
package q;

import androidx.collection.SimpleArrayMap;

/**
 * androidx.collection.SimpleArrayMap under a short name.
 */
public class g_2<K, V> extends SimpleArrayMap<K, V> {

    public g_2() {
    }

    public g_2(int capacity) {
        // Passes the capacity on so the backing arrays are presized.
        super(capacity);
    }

    /** keyAt */
    public K i(int index) {
        return keyAt(index);
    }

    /** valueAt */
    public V m(int index) {
        return valueAt(index);
    }
}
