package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): draws a y axis: its line, a grid line and a label at each of labelCount values spread
 * evenly over the axis range, and the line at 0 when that is on.
 */
public class YAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final YAxis mYAxis;
    protected final Transformer mTrans;
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path mRenderGridLinesPath = new Path();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    /** The values the labels and grid lines stand at. */
    protected float[] getEntries() {
        int count = Math.max(mYAxis.getLabelCount(), 2);
        float[] entries = new float[count];
        for (int i = 0; i < count; i++) {
            // The values are spread evenly from H to G, with at least two of them; MPAndroidChart
            // instead uses the rounded values it computes for the axis.
            entries[i] = mYAxis.H + (mYAxis.G - mYAxis.H) * i / (count - 1);
        }
        return entries;
    }

    /** Pixel x, y pairs of the entries (x is 0). */
    protected float[] getTransformedPositions() {
        float[] entries = getEntries();
        float[] positions = new float[entries.length * 2];
        for (int i = 0; i < entries.length; i++) {
            positions[i * 2 + 1] = entries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        // The labels are always at the right edge and right-aligned; MPAndroidChart picks the edge
        // and alignment from the axis side and the label position.
        drawYLabels(c, mViewPortHandler.contentRight(), getTransformedPositions(), mYAxis.getYOffset());
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        float[] entries = getEntries();
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < entries.length; i++) {
            // Each baseline sits offset pixels above its line; MPAndroidChart adds the offset and
            // part of the text height instead.
            c.drawText(mYAxis.getValueFormatter().getFormattedValue(entries[i]), fixedPosition,
                    positions[i * 2 + 1] - offset, mAxisLabelPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        // This uses the grid colour and the right edge; MPAndroidChart uses the axis line's own
        // colour, width and side.
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setPathEffect(null);
        c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mGridPaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());
            float[] positions = getTransformedPositions();
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            for (int i = 0; i < positions.length; i += 2) {
                c.drawPath(linePath(mRenderGridLinesPath, i, positions), mGridPaint);
                mRenderGridLinesPath.reset();
            }
            c.restoreToCount(clipRestoreCount);
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

    protected RectF getGridClippingRect() {
        RectF rect = new RectF(mViewPortHandler.getContentRect());
        rect.inset(0f, -mYAxis.getGridLineWidth());
        return rect;
    }

    /** A horizontal line across the view port at the pixel y of positions[i + 1]. */
    protected Path linePath(Path p, int i, float[] positions) {
        p.moveTo(mViewPortHandler.contentLeft(), positions[i + 1]);
        p.lineTo(mViewPortHandler.contentRight(), positions[i + 1]);
        return p;
    }

    protected void drawZeroLine(Canvas c) {
        float[] zero = {0f, 0f};
        mTrans.pointValuesToPixel(zero);
        c.drawPath(linePath(new Path(), 0, zero), mGridPaint);
    }
}
