/*
 * Resolves a font resource id to a Typeface through ResourcesCompat, which also works on Android
 * versions older than API 26.
 */
package a0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * androidx.core.content.res.ResourcesCompat under a short name.
 */
public final class f_2 {

    /** getFont */
    public static Typeface c(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
