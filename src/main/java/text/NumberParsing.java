package text;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt number parsing under this name.
 */
public final class NumberParsing {

    /** toIntOrNull */
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
