/*
 * Supplies an OrdersViewModel from a TradingClient provider. provideInteractor builds it with
 * OrdersModule.INSTANCE.createInteractor instead of OrdersModule2. The result passes through
 * sa.e_2.e before it is returned.
 */
package app.orders;

import app.market.TradingClient;
import app.trading.OrdersViewModel;

public final class TradingInteractorProvider implements sa.c_2<OrdersViewModel> {
    private final hd.a_2<TradingClient> serviceProvider;

    public TradingInteractorProvider(hd.a_2<TradingClient> provider) {
        this.serviceProvider = provider;
    }

    public static TradingInteractorProvider create(hd.a_2<TradingClient> provider) {
        return new TradingInteractorProvider(provider);
    }

    public static OrdersViewModel provideInteractor(TradingClient tradingClient) {
        return sa.e_2.e(OrdersModule.INSTANCE.createInteractor(tradingClient));
    }

    @Override
    public OrdersViewModel get() {
        return provideInteractor(this.serviceProvider.get());
    }
}
