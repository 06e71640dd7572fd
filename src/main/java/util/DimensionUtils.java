package util;

import android.content.res.Resources;

/**
 * Converts dp to px with the system display density. Callers reach the same conversion as the
 * static dpToPx, as Converter.dpToPx, or through the INSTANCE/converter object.
 */
public final class DimensionUtils {
    public static final Converter INSTANCE = new Converter();
    public static final Converter converter = INSTANCE;

    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return Converter.dpToPx(dp);
    }

    public static final class Converter {
        private Converter() {
        }

        // The fraction is dropped, so 1.5 px becomes 1.
        public static int dpToPx(int dp) {
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        }

        public int toPx(int dp) {
            return dpToPx(dp);
        }

        public float toPx(float dp) {
            return toPxFloat(dp);
        }

        public float toPxFloat(float dp) {
            return dp * Resources.getSystem().getDisplayMetrics().density;
        }
    }
}
