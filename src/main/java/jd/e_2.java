package jd;

import kotlin.collections.ArraysKt;

/**
 * kotlin.collections.ArraysKt under a short name.
 */
public final class e_2 {

    /** getOrNull */
    public static <T> T q(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
