package text;

/**
 * kotlin.text.StringsKt under this name; the members are in {@link de.h_2}.
 */
public class StringsKt extends de.h_2 {
}
