package kd;

import kotlin.comparisons.ComparisonsKt;

/**
 * kotlin.comparisons.ComparisonsKt under a short name.
 */
public final class a_2 {

    /** compareValues */
    public static <T extends Comparable<?>> int a(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
