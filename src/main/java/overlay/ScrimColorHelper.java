/*
 * Tints theme colors by elevation: when the scrim attribute is enabled and a color matches the
 * configured scrim color ignoring alpha, applyScrim blends it by a fraction that grows
 * logarithmically with elevation in dp, keeping the input's alpha.
 */
package overlay;

import android.content.Context;
import android.graphics.Color;

import a6.AttrHelper;
import b0.ColorUtils;
import app.resources.ResourceKeys;
import app.ui.theme.ThemeColors;

public class ScrimColorHelper {
    private final float density;
    private final boolean enabled;
    private final int maxAlpha;
    private final int scrimColor;

    private boolean isScrimColor(int color) {
        // Alpha is forced to 255 first, so translucent variants of the scrim color still match.
        return ColorUtils.setAlpha(color, 255) == this.scrimColor;
    }

    public float computeAlpha(float elevation) {
        if (this.density <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // Example: density 2 and elevation 8 px give 4 dp; log1p(4) is about 1.609, times 4.5 is
        // 7.24, plus 2 is 9.24, so the result is 0.0924; min caps it at 1.
        float log1p = ((float) Math.log1p(elevation / this.density)) * 4.5f;
        return Math.min((2.0f + log1p) / 100.0f, 1.0f);
    }

    public ScrimColorHelper(Context context) {
        this.enabled = AttrHelper.getBoolean(context, ResourceKeys.SCRIM_ENABLED, false);
        this.maxAlpha = ThemeColors.resolveAttrValue(context, ResourceKeys.SCRIM_MAX_ALPHA, 0);
        this.scrimColor = ThemeColors.resolveAttrValue(context, ResourceKeys.SCRIM_COLOR, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public int applyScrim(int color, float elevation) {
        return this.enabled && isScrimColor(color) ? blendColor(color, elevation) : color;
    }

    public int blendColor(int color, float elevation) {
        float computeAlpha = computeAlpha(elevation);
        int alpha = Color.alpha(color);
        // Blends the opaque color with maxAlpha by that fraction, then restores the original alpha
        // so the color's transparency survives the tint.
        return ColorUtils.setAlpha(ThemeColors.blendColors(ColorUtils.setAlpha(color, 255), this.maxAlpha, computeAlpha), alpha);
    }

    public int getScrimColor(float elevation) {
        return applyScrim(this.scrimColor, elevation);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
