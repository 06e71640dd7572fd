package id;

import kotlin.Pair;

/**
 * kotlin.TuplesKt under the names the code calls it by.
 */
public final class TuplesKt {

    /** to */
    public static <A, B> Pair<A, B> a(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
