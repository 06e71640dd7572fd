/*
 * Supplies an OrdersViewModel. get takes a TradingClient from the injected provider, and
 * provideInteractor has OrdersModule2 construct a new view model from it. The result passes
 * through sa.e_2.e before it is returned.
 */
package app.orders;

import app.market.TradingClient;
import app.trading.OrdersViewModel;

public final class OrdersInteractorProvider implements sa.c_2<OrdersViewModel> {
    private final hd.a_2<TradingClient> tradingServiceProvider;

    public OrdersInteractorProvider(hd.a_2<TradingClient> provider) {
        this.tradingServiceProvider = provider;
    }

    public static OrdersInteractorProvider create(hd.a_2<TradingClient> provider) {
        return new OrdersInteractorProvider(provider);
    }

    public static OrdersViewModel provideInteractor(TradingClient tradingClient) {
        return sa.e_2.e(OrdersModule2.instance.provideOrderInteractor(tradingClient));
    }

    @Override
    public OrdersViewModel get() {
        return provideInteractor(this.tradingServiceProvider.get());
    }
}
