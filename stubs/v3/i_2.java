package v3;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): ViewPortHandler (which implements this) under its shortened name.
 */
public interface i_2 {
}
