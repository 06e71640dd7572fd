/*
 * Sets a colour's alpha by passing both ints unchanged to androidx's setAlphaComponent.
 */
package b0;

/**
 * androidx.core.graphics.ColorUtils under this name.
 */
public final class ColorUtils {

    /** setAlphaComponent */
    public static int setAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
