/*
 * Singleton holding two factories for the orders providers. One wraps a TradingClient in a new
 * OrdersViewModel, and the other wraps that view model in a new ViewBinder. Each factory first
 * passes its argument and its name to ud.k_2.e.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.market.TradingClient;
import app.trading.OrdersViewModel;

public final class OrdersModule2 {
    public static final OrdersModule2 instance = new OrdersModule2();

    private OrdersModule2() {
    }

    public final ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> provideOrderBinder(OrdersViewModel interactor) {
        ud.k_2.e(interactor, "interactor");
        return new ViewBinder<>(interactor);
    }

    public final OrdersViewModel provideOrderInteractor(TradingClient tradingService) {
        ud.k_2.e(tradingService, "tradingService");
        return new OrdersViewModel(tradingService);
    }
}
