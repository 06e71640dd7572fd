package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the chart's legend; the stand-in draws none.
 */
public class Legend extends ComponentBase {
}
