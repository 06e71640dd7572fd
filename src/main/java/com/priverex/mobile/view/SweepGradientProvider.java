/*
 * Lazily builds the gradient for BalanceIndicator's filled arc. It is centred on the view's
 * measured size and rotated to line up with the arc, which starts at -45 degrees.
 */
package com.priverex.mobile.view;

import android.graphics.Matrix;
import android.graphics.SweepGradient;

import com.prinorix.android.signals.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SweepGradientProvider extends Lambda<SweepGradient> implements Function0<SweepGradient> {

    final BalanceIndicator indicator;

    SweepGradientProvider(final BalanceIndicator indicator) {
        super(0);
        this.indicator = indicator;
    }

    @Override
    public final SweepGradient invoke() {
        final int[] colors = {
                ContextCompat.getColor(this.indicator.getContext(), R.color.profile_gradient_start),
                ContextCompat.getColor(this.indicator.getContext(), R.color.profile_gradiend_center),
                ContextCompat.getColor(this.indicator.getContext(), R.color.profile_gradient_end),
        };

        float x = this.indicator.getMeasuredWidth() / 2.f;
        float y = this.indicator.getMeasuredHeight() / 2.f;

        // Colour stops at 0, 0.25 and 0.5 of a turn span 180 degrees; the rest of the circle
        // repeats the end colour.
        final SweepGradient sweep_gradient = new SweepGradient(x, y, colors, new float[]{0.f, 0.25f, 0.5f});
        final Matrix matrix = new Matrix();
        // Rotating by 315 moves stop 0 to -45 degrees, the arc's start. The centre colour lands at
        // 45 and the end colour at 135, and the last 45 degrees up to 180 stay in the end colour.
        matrix.setRotate(315, x, y);
        sweep_gradient.setLocalMatrix(matrix);
        return sweep_gradient;
    }
}
