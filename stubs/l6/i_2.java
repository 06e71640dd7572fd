package l6;

/**
 * Stand-in for FirebaseException.
 */
public class i_2 extends Exception {
    /**
     * Neither constructor checks its message, whereas Firebase's throws on an empty one.
     */
    public i_2(String message) {
        super(message);
    }

    public i_2(String message, Throwable cause) {
        super(message, cause);
    }
}
