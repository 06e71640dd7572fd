/*
 * Subtype of b_2 built from an integer code and a message, which goes to b_2.
 */
package e8;

public class c_2 extends b_2 {

    public c_2(int code, String msg) {
        super(msg);
    }
}
