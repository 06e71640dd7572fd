/*
 * Static guards that throw when a rule is broken and otherwise return, so callers can check
 * inline.
 */
package app.intmath;

/**
 * Argument checks of the integer math in IntRounding.
 */
final class MathPreconditions {

    /**
     * Zero fails too, for example checkPositive("n", 0) throws "n (0) must be > 0"; a passing x is
     * returned unchanged.
     */
    static int checkPositive(String role, int x) {
        if (x <= 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be > 0");
        }
        return x;
    }

    static void checkRoundingUnnecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    private MathPreconditions() {
    }
}
