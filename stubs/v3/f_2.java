package v3;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): Transformer (which implements this) under its shortened name; g maps value pairs to pixels.
 */
public interface f_2 {
    void pointValuesToPixel(float[] pts);

    default void g(float[] pts) {
        pointValuesToPixel(pts);
    }
}
