/*
 * N returns a TradesPayload from its no-argument constructor, whatever the Throwable. The
 * LoadOrders branch passes the shared INSTANCE to n_2.a with the trades observable, ahead of
 * SplitOrders.
 */
package app.trading;

import app.detection.TradesPayload;

import td.l_2;

import util.k_2;

/**
 * Fallback data for when the trades observable errors
 */
final class ErrorFallback extends ud.m_2<TradesPayload> implements l_2<Throwable, TradesPayload> {
    public static final ErrorFallback INSTANCE = new ErrorFallback();

    ErrorFallback() {
        super(1);
    }

    @Override
    public final TradesPayload N(Throwable it) {
        k_2.e(it, "it");
        return new TradesPayload();
    }
}
