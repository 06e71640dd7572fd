package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): an axis' range, labels and grid lines. G and H hold the axis maximum and minimum under the
 * names the app's renderer reads them by (mAxisMaximum and mAxisMinimum in the library).
 */
public abstract class AxisBase extends ComponentBase {
    public float G = 0f;
    public float H = 0f;
    protected boolean mCustomAxisMax = false;
    protected boolean mCustomAxisMin = false;
    protected boolean mDrawLabels = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected DashPathEffect mGridDashPathEffect = null;
    protected int mLabelCount = 6;
    protected ValueFormatter mAxisValueFormatter = new ValueFormatter() {
    };

    public float getAxisMaximum() {
        return G;
    }

    public float getAxisMinimum() {
        return H;
    }

    /** Fixes the maximum; data set later no longer moves it. */
    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        G = max;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        H = min;
    }

    /** Sets the range from the data: each end not fixed gets 10% of the data's span as room. */
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            dataMax += 1f;
            dataMin -= 1f;
            range = 2f;
        }
        if (!mCustomAxisMin) {
            H = dataMin - range / 10f;
        }
        if (!mCustomAxisMax) {
            G = dataMax + range / 10f;
        }
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        mGridDashPathEffect = effect;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }
}
