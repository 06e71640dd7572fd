package de;

/**
 * kotlin.text.StringsKt under this name; the members are in {@link h_2}.
 */
public class StringsKt extends h_2 {
}
