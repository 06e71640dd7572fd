/*
 * Declares four writes of a long, int, Object or boolean value for a c_2 field, each returning an
 * e_2.
 */
package o7;

import java.io.IOException;

public interface e_2 {
    e_2 b(c_2 field, long value) throws IOException;
    e_2 c(c_2 field, int value) throws IOException;
    e_2 e(c_2 field, Object value) throws IOException;
    e_2 f(c_2 field, boolean value) throws IOException;
}
