/*
 * Forwards Kotlin's runtime null and equality checks under short method names and a few
 * descriptive aliases, so Java code can call them through this class or its empty subclasses. Each
 * method only delegates to kotlin.jvm.internal.Intrinsics and keeps no state.
 */
package util;

/**
 * kotlin.jvm.internal.Intrinsics under the names the code calls it by (k_2 and ud.k_2 and NullChecks
 * are the same class under other names).
 */
public class Intrinsics {

    /** areEqual */
    public static boolean a(Object first, Object second) {
        // Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
        // first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkParameterIsNotNull */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** stringPlus */
    public static String l(String self, Object other) {
        // A null self is rendered as the text null before other is appended.
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    /** throwUninitializedPropertyAccessException */
    public static void r(String propertyName) {
        // Never returns normally; it always throws UninitializedPropertyAccessException.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The same check as e, under a readable name.
     */
    public static void requireParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void failUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
