package app.ui.theme;

import a6.b_2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

/**
 * Color helpers built on theme attributes.
 */
public class ThemeColors {

    /** Multiply alpha of a color by a 0–255 alpha value. */
    public static int withAlpha(int argb, int alpha) {
        // The product is scaled back into 0–255 with integer division, which truncates: a color
        // alpha of 200 with alpha 128 gives 200 * 128 / 255 = 100.
        return b0.a_2.h(argb, Color.alpha(argb) * alpha / 255);
    }

    /**
     * Resolve a theme attribute to its color value, or {@code fallback} if it cannot be resolved.
     */
    public static int resolveAttrValue(Context context, int attrId, int fallback) {
        TypedValue tv = b_2.a(context, attrId);
        // A null TypedValue means the attribute did not resolve. Otherwise tv.data is returned
        // as-is, without checking its value type.
        return tv != null ? tv.data : fallback;
    }

    /** Resolve a theme attribute to a color; {@code name} is passed along with the attribute. */
    public static int resolveNamedAttr(Context context, int attrId, String name) {
        return b_2.c(context, attrId, name);
    }

    /** Get color for a View's theme attribute. */
    public static int getViewAttrColor(View view, int attrId) {
        return b_2.d(view, attrId);
    }

    /** Get color for a View's attribute, falling back to the given color. */
    public static int getViewAttrColorOr(View view, int attrId, int fallback) {
        return resolveAttrValue(view.getContext(), attrId, fallback);
    }

    /**
     * Returns true if the given color is light (luminance above 0.5).
     */
    public static boolean isLightColor(int color) {
        // Fully transparent (0) is rejected before the luminance check, so it is never reported as
        // light.
        return color != Color.TRANSPARENT && b0.a_2.b(color) > 0.5;
    }

    /**
     * Composites {@code fg} onto {@code bg}.
     */
    public static int blendOver(int bg, int fg) {
        // The helper takes the foreground first and the background second, the reverse of this
        // method's parameters.
        return b0.a_2.e(fg, bg);
    }

    /**
     * Composites {@code fg}, with its alpha multiplied by {@code fgAlpha}, onto {@code bg}.
     */
    public static int blendColors(int bg, int fg, float fgAlpha) {
        // Math.round keeps partial alphas: a fully opaque fg with fgAlpha 0.5 gives round(127.5) =
        // 128.
        int adjustedFg = b0.a_2.h(fg, Math.round(Color.alpha(fg) * fgAlpha));
        return blendOver(bg, adjustedFg);
    }

    /**
     * Resolve two theme color attributes for a View and blend them.
     */
    public static int blendViewAttrs(View view, int bgAttr, int fgAttr, float fgAlpha) {
        int bg = getViewAttrColor(view, bgAttr);
        int fg = getViewAttrColor(view, fgAttr);
        return blendColors(bg, fg, fgAlpha);
    }
}
