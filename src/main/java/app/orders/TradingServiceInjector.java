/*
 * Sets the fragment's public tradingService field from outside; the adapter factory reads it
 * through getTradingService.
 */
package app.orders;

import app.market.TradingClient;

public final class TradingServiceInjector {
    public static void injectTradingService(BaseOrdersFragment baseOrdersFragment, TradingClient tradingClient) {
        baseOrdersFragment.tradingService = tradingClient;
    }
}
