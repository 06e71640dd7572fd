package de;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under a short name (de.StringsKt and text.StringsKt are the same class
 * under other names).
 * The members taking a mask and a last Object are the default-argument forms: a set mask bit
 * leaves that parameter at its default.
 */
public class h_2 {

    /** contains */
    public static boolean C(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** trim */
    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** equals */
    public static boolean m(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** startsWith */
    public static boolean x(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace, ignoreCase defaulting to false */
    public static String v(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** split, ignoreCase defaulting to false and limit to 0 */
    public static List<String> n0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    /** split, ignoreCase defaulting to false and limit to 0 */
    public static List<String> split$default(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    public static char first(CharSequence text) {
        return StringsKt.first(text);
    }
}
