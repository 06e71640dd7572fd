package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the area of the chart view the data is drawn in. It is also what the app's renderer calls
 * v3.i_2.
 */
public class ViewPortHandler implements v3.i_2 {
    protected final RectF mContentRect = new RectF();

    public void setChartDimens(float width, float height) {
        mContentRect.set(0f, 0f, width, height);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }
}
