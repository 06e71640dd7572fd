package r6;

/**
 * Stand-in for the result type an AsyncSource loads (Firebase); nothing in this program reads it.
 */
public final class a_2 {
}
