package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a y axis, left or right of the chart. It is also what the app's renderer calls m3.i_2.
 */
public class YAxis extends m3.i_2 {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** The stand-in has no zero line setting; the line at 0 is never drawn. */
    @Override
    public boolean isDrawZeroLineEnabled() {
        return false;
    }
}
