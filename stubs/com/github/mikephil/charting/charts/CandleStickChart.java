/*
 * Each frame draws the grid background, then both axes' lines and grid lines, then the candles
 * through the left transformer, and last the labels.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a candle chart view. It keeps its data and draws each candle plainly, a wick from low to
 * high and a body from open to close, spaced evenly across the view and scaled to the left axis
 * (the data's axis); then both y axes' grid lines, axis lines and labels. Without data it shows the
 * no-data text. Description, legend and x axis are kept but not drawn, and there is no touch
 * handling beyond the view's own click listener.
 */
public class CandleStickChart extends View {
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private final YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    private YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CandleData mData;
    private String mNoDataText = "No chart data available.";
    /**
     * Starts true here; in MPAndroidChart the grid background stays off until
     * setDrawGridBackground(true).
     */
    private boolean mDrawGridBackground = true;

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Keeps the data and sets both axes' ranges from it (ends fixed by the app stay). */
    public void setData(CandleData data) {
        mData = data;
        if (data != null && data.getEntryCount() > 0) {
            mAxisLeft.calculate(data.getYMin(), data.getYMax());
            mAxisRight.calculate(data.getYMin(), data.getYMax());
        }
    }

    public CandleData getData() {
        return mData;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with no entries also shows the no-data text here; the library shows it only for
        // null data and draws the axes for empty data.
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.GRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        int count = 0;
        for (CandleDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getValues().size());
        }
        // Spans x from -0.5 over count slots, so entries are placed as indices 0 to count-1; the
        // library spans the data's own x minimum to maximum, with 0.5 beyond each.
        mLeftAxisTransformer.prepareMatrixValuePx(-0.5f, count, mAxisLeft.G - mAxisLeft.H, mAxisLeft.H);
        mRightAxisTransformer.prepareMatrixValuePx(-0.5f, count, mAxisRight.G - mAxisRight.H, mAxisRight.H);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        for (CandleDataSet set : mData.getDataSets()) {
            drawCandles(canvas, set);
        }
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
    }

    private void drawCandles(Canvas canvas, CandleDataSet set) {
        float density = getResources().getDisplayMetrics().density;
        for (CandleEntry e : set.getValues()) {
            boolean falling = e.getOpen() > e.getClose();
            int color = falling ? set.getDecreasingColor() : set.getIncreasingColor();
            // x, y pairs: wick top and bottom, then the body's two corners (0.1 space each side).
            float[] pts = {e.getX(), e.getHigh(), e.getX(), e.getLow(),
                    e.getX() - 0.4f, e.getOpen(), e.getX() + 0.4f, e.getClose()};
            mLeftAxisTransformer.pointValuesToPixel(pts);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getShadowWidth() * density);
            mPaint.setColor(set.getShadowColorSameAsCandle() ? color : set.getShadowColor());
            canvas.drawLine(pts[0], pts[1], pts[2], pts[3], mPaint);
            mPaint.setColor(color);
            if (e.getOpen() == e.getClose()) {
                canvas.drawLine(pts[4], pts[5], pts[6], pts[7], mPaint);
            } else {
                mPaint.setStyle(falling ? set.getDecreasingPaintStyle() : set.getIncreasingPaintStyle());
                canvas.drawRect(pts[4], Math.min(pts[5], pts[7]), pts[6], Math.max(pts[5], pts[7]), mPaint);
            }
        }
    }
}
