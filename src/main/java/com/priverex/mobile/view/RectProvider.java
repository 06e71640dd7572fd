/*
 * Lazily computes BalanceIndicator's arc bounds: the view's rectangle shrunk by half the inset on
 * every side, using the width and height at the time of the first call.
 */
package com.priverex.mobile.view;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RectProvider extends Lambda<RectF> implements Function0<RectF> {

    final BalanceIndicator indicator;

    RectProvider(final BalanceIndicator indicator) {
        super(0);
        this.indicator = indicator;
    }

    @Override
    public final RectF invoke() {
        // The stroke is centred on this oval, so half of its 18dp width lies outside it, and the
        // 10dp margin keeps it inside the view. Example: a 300x300 px view with a 60 px inset
        // gives (30, 30, 270, 270).
        return new RectF(
                0.f + BalanceIndicator.getInset(this.indicator) / 2.f,
                0.f + BalanceIndicator.getInset(this.indicator) / 2.f,
                this.indicator.getWidth() - BalanceIndicator.getInset(this.indicator) / 2.f,
                this.indicator.getHeight() - BalanceIndicator.getInset(this.indicator) / 2.f);
    }
}
