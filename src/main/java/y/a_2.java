/*
 * Static calls onto ContextCompat for a permission check, a color and a drawable, each resolved
 * through the given Context.
 */
package y;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat under a short name.
 */
public final class a_2 {

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        // The result is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** getColor */
    public static int d(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** getDrawable */
    public static Drawable f(Context context, int id) {
        // ContextCompat.getDrawable can return null, so callers must allow for it.
        return ContextCompat.getDrawable(context, id);
    }
}
