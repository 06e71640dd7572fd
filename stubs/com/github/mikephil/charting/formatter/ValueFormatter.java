package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): turns an axis value into its label text.
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
