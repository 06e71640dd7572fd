package id;

/**
 * Stands for kotlin.KotlinNothingValueException (a final class), thrown after a call that never
 * returns.
 */
public final class d_2 extends RuntimeException {
}
