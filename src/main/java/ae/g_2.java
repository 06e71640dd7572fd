package ae;

import kotlin.ranges.RangesKt;

/** Kotlin's kotlin.ranges functions under a shortened name. */
public final class g_2 {
    private g_2() {
    }

    /** coerceAtMost(value, maximum) */
    public static int d(int value, int maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
