/*
 * Reads a boolean attribute from the context's theme. It gives back defaultValue when the theme
 * leaves the attribute unset or gives it a type other than boolean.
 */
package a6;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Material's MaterialAttributes under this name.
 */
public final class AttrHelper {

    /** resolveBoolean */
    public static boolean getBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
