/*
 * Exception base extending l6.i_2 that forwards a message and an optional cause upward.
 */
package e8;

import l6.i_2;

public class b_2 extends i_2 {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
