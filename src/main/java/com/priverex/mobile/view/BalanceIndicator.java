/*
 * Draws a 225-degree ring gauge: a grey track, then a gradient stroke whose length follows
 * percent. The arc bounds and the gradient come from RectProvider and SweepGradientProvider
 * through Lazy. Both are therefore computed on the first draw, from the size the view has at that
 * moment, and reused afterwards. setPercent stores a new value and requests a redraw.
 */
package com.priverex.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.prinorix.android.signals.R;

import androidx.core.content.ContextCompat;

import util.DimensionUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceIndicator extends View {

    /**
     * Inset in pixels. RectProvider keeps the arc half of this distance away from each edge.
     */
    private final float inset;
    private float percent;
    private Lazy<? extends RectF> bounds;
    private Lazy<? extends SweepGradient> gradient;

    private final Paint paint;

    public BalanceIndicator(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceIndicator(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DimensionUtils.INSTANCE.dpToPx(18));
        paint.setStyle(Paint.Style.STROKE);

        Unit unit = Unit.INSTANCE;
        this.paint = paint;

        this.inset = DimensionUtils.INSTANCE.dpToPx(20);
        this.bounds = LazyKt.lazy(
                new RectProvider(this));

        this.gradient = LazyKt.lazy(
                new SweepGradientProvider(this));
    }

    public static final float getInset(final BalanceIndicator indicator) {
        return indicator.inset;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }

        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_light_5));
        // One paint serves both arcs on every draw, so the shader left by the previous draw must
        // be cleared before the grey track is drawn.
        paint.setShader(null);

        float start_angle = -45.f;
        float sweep = 225.f;

        // Grey background arc, then the gradient arc covering the filled share at its end
        canvas.drawArc(this.bounds.getValue(), start_angle, sweep, false, paint);

        paint.setShader(this.gradient.getValue());
        // Example: percent 0.4 gives a sweep of 135, so the gradient arc starts at 90 degrees and
        // spans 90, ending where the track ends at 180. Percent 0 draws no gradient and 1 draws
        // the full arc. Values are not clamped.
        sweep *= 1 - this.percent;
        canvas.drawArc(this.bounds.getValue(), start_angle + sweep, 225 - sweep, false, paint);
    }

    public final void setPercent(final float percent) {
        this.percent = percent;
        invalidate();
    }
}
