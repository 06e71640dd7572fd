/*
 * Declares two writes, of a String or a boolean, each returning a g_2 and able to throw
 * IOException.
 */
package o7;

import java.io.IOException;

public interface g_2 {
    g_2 a(String value) throws IOException;
    g_2 d(boolean value) throws IOException;
}
