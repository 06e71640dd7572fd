/*
 * Holds one shared module instance that builds the orders view model from a TradingClient and
 * wraps a view model in a ViewBinder. Static methods do the same for TradingPresenter after
 * passing each argument to k_2.e.
 */
package app.orders;

import app.market.TradingClient;
import app.mvi.ViewBinder;
import app.trading.OrdersViewModel;
import app.trading.TradingPresenter;
import util.k_2;

public final class OrdersModule {
    // Instance created on class load, as for a Kotlin object
    public static final OrdersModule INSTANCE = new OrdersModule();

    private OrdersModule() {
    }

    public final ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> createBinder(OrdersViewModel interactor) {
        // Each call builds a new binder around the given view model.
        return new ViewBinder<>(interactor);
    }

    public final OrdersViewModel createInteractor(TradingClient tradingService) {
        // Each call builds a new view model over the given trading client.
        return new OrdersViewModel(tradingService);
    }

    public static final TradingPresenter provideInteractor(TradingClient tradingService) {
        k_2.e(tradingService, "tradingService");
        return new TradingPresenter(tradingService);
    }

    public static final ViewBinder<TradingPresenter.Action, TradingPresenter.ViewState> provideBinder(TradingPresenter interactor) {
        k_2.e(interactor, "interactor");
        return new ViewBinder<>(interactor);
    }
}
