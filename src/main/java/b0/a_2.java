/*
 * Static forwards to androidx ColorUtils for luminance, laying one colour over another and
 * replacing alpha; each passes its arguments through unchanged.
 */
package b0;

import androidx.core.graphics.ColorUtils;

/**
 * androidx.core.graphics.ColorUtils under a short name.
 */
public final class a_2 {

    /** calculateLuminance */
    public static double b(int color) {
        return ColorUtils.calculateLuminance(color);
    }

    /** compositeColors */
    public static int e(int foreground, int background) {
        // Order matters: foreground is drawn over background.
        return ColorUtils.compositeColors(foreground, background);
    }

    /** setAlphaComponent */
    public static int h(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
