/*
 * Singleton holder of two construction recipes: createInteractor builds an OrderPresenter from its
 * services, and createPresenter wraps that presenter in a ViewBinder.
 */
package app.chart2;

import app.chart.OrderPresenter;
import app.market.TradingClient;
import app.market.TradingRepository;
import app.mvi.ViewBinder;

public final class ProfileModule {
    public static final ProfileModule INSTANCE = new ProfileModule();

    /**
     * Private so INSTANCE stays the only object.
     */
    private ProfileModule() {
        // no instance
    }

    public final ViewBinder<OrderPresenter.Action, OrderPresenter.Change> createPresenter(OrderPresenter interactor) {
        return new ViewBinder<>(interactor);
    }

    public final OrderPresenter createInteractor(TradingRepository profileService, TradingClient tradingService) {
        return new OrderPresenter(profileService, tradingService);
    }
}
