package h6;

import com.google.common.base.Objects;

/**
 * Guava's Objects under its short names: a is equal, b is hashCode.
 */
public final class e_2 {
    private e_2() {
    }

    public static boolean a(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static int b(Object... objects) {
        return Objects.hashCode(objects);
    }
}
