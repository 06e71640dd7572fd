package rd;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/**
 * kotlin.io.TextStreamsKt under a short name.
 */
public final class c_2 {

    /** readText */
    public static String c(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
