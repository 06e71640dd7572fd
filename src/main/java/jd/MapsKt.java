package jd;

import java.util.Map;

import kotlin.Pair;

/**
 * kotlin.collections.MapsKt under the names the code calls it by.
 */
public final class MapsKt {

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> e(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
