/*
 * Singleton with two builders for the signals screen: createInteractor assembles a
 * SignalsViewModel from six services, and createPresenter wraps a given view model in a ViewBinder
 * typed on its actions and results.
 */
package app.chart2;

import app.chart.SignalsViewModel;
import app.market.MarketApi;
import app.market.SettingsStore;
import app.market.TradingClient;
import app.market.TradingRepository;
import app.mvi.ViewBinder;
import remote.BannerApiClient;
import remote.RegionApiClient;

public final class TradingModule {
    public static final TradingModule INSTANCE = new TradingModule();

    private TradingModule() {
        // no instance
    }

    /**
     * Each call creates a new binder around the view model, so the caller decides whether binders
     * are shared.
     */
    public final ViewBinder<SignalsViewModel.SignalsAction, SignalsViewModel.SignalsResult> createPresenter(SignalsViewModel interactor) {
        return new ViewBinder<>(interactor);
    }

    public final SignalsViewModel createInteractor(
            MarketApi apiService,
            SettingsStore cacheService,
            TradingRepository profileService,
            TradingClient tradingService,
            RegionApiClient mt5Service,
            BannerApiClient advertiseService
    ) {
        return new SignalsViewModel(
                apiService,
                cacheService,
                profileService,
                tradingService,
                mt5Service,
                advertiseService
        );
    }
}
