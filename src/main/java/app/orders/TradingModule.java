/*
 * Singleton with the same two factories as OrdersModule2: provideInteractor wraps a TradingClient
 * in a new OrdersViewModel, and provideBinder wraps a view model in a new ViewBinder.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.market.TradingClient;
import app.trading.OrdersViewModel;

public final class TradingModule {
    public static final TradingModule INSTANCE = new TradingModule();

    private TradingModule() {
    }

    public final OrdersViewModel provideInteractor(TradingClient tradingService) {
        ud.k_2.e(tradingService, "tradingService");
        return new OrdersViewModel(tradingService);
    }

    public final ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> provideBinder(OrdersViewModel interactor) {
        ud.k_2.e(interactor, "interactor");
        return new ViewBinder<>(interactor);
    }
}
