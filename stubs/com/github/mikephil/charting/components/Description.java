package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the chart's description text; the stand-in draws none.
 */
public class Description extends ComponentBase {
}
