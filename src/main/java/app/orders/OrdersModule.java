package app.orders;

import app.market.TradingClient;
import app.mvi.ViewBinder;
import app.trading.OrdersViewModel;

/**
 * Stateless singleton. Each create method returns a new object, and nothing is cached here.
 */
public final class OrdersModule {
    public static final OrdersModule INSTANCE = new OrdersModule();

    private OrdersModule() {
    }

    public final ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> createBinder(OrdersViewModel interactor) {
        return new ViewBinder<>(interactor);
    }

    public final OrdersViewModel createInteractor(TradingClient tradingService) {
        return new OrdersViewModel(tradingService);
    }
}
