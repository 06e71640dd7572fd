package app.intmath;

import com.google.common.base.Preconditions;

import java.math.RoundingMode;

/**
 * Static methods to implement rounding for integer division.
 *
 */
public final class IntRounding {
    /**
     * Divides {@code p} by {@code q}, rounding according to the specified rounding mode.
     *
     * @throws ArithmeticException if {@code q == 0}
     */
    public static int divideRounded(int p, int q, RoundingMode mode) {
        // A null mode is rejected before the divisor is checked, even when q is zero.
        Preconditions.checkNotNull(mode);
        if (q == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int div = p / q;
        // This is the truncated remainder, so it takes the sign of p. For example, -7 / 2 gives
        // div = -3 and rem = -1.
        int rem = p - q * div; // equal to p % q

        // An exact quotient is the same under every mode, so a mode like UNNECESSARY never gets
        // past this point on exact input.
        if (rem == 0) {
            return div;
        }

    /*
     * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
     * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
     * p / q.
     *
     * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
     */
        int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
        // When true, the result moves one step away from zero, in the direction of signum.
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                // Reaching this point means rem != 0, so this check always fails here.
                MathPreconditions.checkRoundingUnnecessary(rem == 0);
                // fall through
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                // For a positive quotient, ceiling means away from zero. For a negative one,
                // truncation already rounded up.
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                // Example: 7 / 2 gives div = 3 and rem = 1. Then absRem = 1 and
                // cmpRemToHalfDivisor = 1 - (2 - 1) = 0, which is a tie.
                int absRem = Math.abs(rem);
                int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                // subtracting two nonnegative ints can't overflow
                // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                    // On a tie, HALF_EVEN rounds up only from an odd div. So 7 / 2 gives 4, and 5
                    // / 2 gives div = 2 and stays 2. HALF_DOWN never moves.
                    increment = mode == RoundingMode.HALF_UP
                            | (mode == RoundingMode.HALF_EVEN & (div & 1) != 0);
                } else {
                    increment = cmpRemToHalfDivisor > 0; // closer to the UP value
                }
                break;
            default:
                throw new AssertionError();
        }
        // Example: -7 / 2 with FLOOR gives signum = -1 and div = -3, so the result is -4.
        return increment ? div + signum : div;
    }

    /**
     * Returns {@code true} if {@code x} is a power of two.
     */
    public static boolean isPowerOfTwo(int x) {
        // Clearing the lowest set bit leaves zero only for a single-bit value. The x > 0 test
        // excludes 0 and Integer.MIN_VALUE.
        return x > 0 & (x & (x - 1)) == 0;
    }

    /**
     * Returns 1 if {@code x < y} as unsigned integers, and 0 otherwise. Assumes that x - y fits
     * into a signed int. The implementation is branch-free.
     */
    static int lessThanBranchFree(int x, int y) {
        // The result is the sign bit of x - y after an unsigned shift: 1 exactly when x - y is
        // negative, otherwise 0.
        return ~~(x - y) >>> (Integer.SIZE - 1);
    }

    /**
     * Returns the base-2 logarithm of {@code x}, rounded according to the specified rounding mode.
     */
    @SuppressWarnings("fallthrough")
    public static int log2(int x, RoundingMode mode) {
        // The bit counting below is only meaningful for x >= 1.
        MathPreconditions.checkPositive("x", x);
        switch (mode) {
            case UNNECESSARY:
                MathPreconditions.checkRoundingUnnecessary(isPowerOfTwo(x));
                // fall through
            case DOWN:
            case FLOOR:
                // Example: x = 6 has 29 leading zeros, so the result is 31 - 29 = 2.
                return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);

            case UP:
            case CEILING:
                // Counting on x - 1 makes exact powers stay put: x = 4 gives 2, x = 5 gives 3, and
                // x = 1 gives 32 - 32 = 0.
                return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);

            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                // 0xB504F333 is floor(sqrt(2) * 2^31), read as unsigned
                int cmp = 0xB504F333 >>> leadingZeros;
                int logFloor = (Integer.SIZE - 1) - leadingZeros;
                // Example: x = 6 gives cmp = 5 and logFloor = 2. Since 5 < 6, the result is 3. For
                // x = 5 the result stays at 2.
                return logFloor + lessThanBranchFree(cmp, x);

            default:
                throw new AssertionError();
        }
    }
}
