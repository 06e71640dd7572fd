/*
 * Exception type under b_2 whose two constructors forward message and cause unchanged.
 */
package e8;

public class a_2 extends b_2 {
    public a_2(String message) {
        super(message);
    }

    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
