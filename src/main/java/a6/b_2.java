/*
 * Looks up attributes in the theme of a Context or View through MaterialAttributes, either as a
 * raw TypedValue or as a value that must be present.
 */
package a6;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Material's MaterialAttributes under a short name.
 */
public final class b_2 {

    /** resolve */
    public static TypedValue a(Context context, int attributeResId) {
        // Returns null when the theme does not define the attribute.
        return MaterialAttributes.resolve(context, attributeResId);
    }

    /** resolveOrThrow */
    public static int c(Context context, int attributeResId, String errorMessageComponent) {
        // Throws IllegalArgumentException, with errorMessageComponent in the message, when the
        // theme lacks the attribute.
        return MaterialAttributes.resolveOrThrow(context, attributeResId, errorMessageComponent);
    }

    /** resolveOrThrow */
    public static int d(View componentView, int attributeResId) {
        // Uses the view's context, and names the view's class in the error.
        return MaterialAttributes.resolveOrThrow(componentView, attributeResId);
    }
}
