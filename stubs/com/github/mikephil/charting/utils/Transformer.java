package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): maps chart values (x, y) to pixels of the view port for one axis' range. It is also what
 * the app's renderer calls v3.f_2.
 */
public class Transformer implements v3.f_2 {
    protected final ViewPortHandler mViewPortHandler;
    private float mXChartMin;
    private float mDeltaX = 1f;
    private float mYChartMin;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
        mYChartMin = yChartMin;
    }

    /** Replaces each x, y pair in pts by its pixel position. */
    @Override
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft()
                    + (pts[i] - mXChartMin) / mDeltaX * mViewPortHandler.getContentRect().width();
            pts[i + 1] = mViewPortHandler.contentBottom()
                    - (pts[i + 1] - mYChartMin) / mDeltaY * mViewPortHandler.getContentRect().height();
        }
    }
}
