package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a list of candles and how they look: colours of rising and falling candles and of the
 * wicks (shadows), wick width in dp, and whether candle bodies are filled or outlined.
 */
public class CandleDataSet {
    private final List<CandleEntry> mEntries;
    private int mIncreasingColor = Color.GREEN;
    private int mDecreasingColor = Color.RED;
    private int mShadowColor = Color.DKGRAY;
    private boolean mShadowColorSameAsCandle = false;
    private float mShadowWidth = 3f;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    /** The label names the set in a legend, which the stand-in does not draw. */
    public CandleDataSet(List<CandleEntry> yVals, String label) {
        mEntries = yVals;
    }

    public List<CandleEntry> getValues() {
        return mEntries;
    }

    /** The stand-in draws no icons, value texts or highlights, so these three settings change nothing. */
    public void setDrawIcons(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        mShadowColorSameAsCandle = same;
    }

    public boolean getShadowColorSameAsCandle() {
        return mShadowColorSameAsCandle;
    }

    public void setShadowWidth(float width) {
        mShadowWidth = width;
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }
}
