package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the x axis; the stand-in draws no x axis.
 */
public class XAxis extends AxisBase {
}
