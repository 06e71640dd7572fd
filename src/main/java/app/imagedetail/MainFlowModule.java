/*
 * Single shared module that builds the dashboard pieces. provideInteractor creates a
 * DashboardViewModel from seven services, and providePresenter wraps a view model in a new
 * ViewBinder. MainInteractorFactory and MainPresenterFactory reach both methods through instance.
 */
package app.imagedetail;

import app.dashboard.DashboardViewModel;
import app.market.MarketApi;
import app.market.PromoRepository;
import app.market.SettingsStore;
import app.market.SignalsService;
import app.market.TradingClient;
import app.market.TradingRepository;
import app.mvi.ViewBinder;

import remote.RegionApiClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the main flow binder and interactor.
 */
public final class MainFlowModule {
    public static final MainFlowModule instance = new MainFlowModule();

    private MainFlowModule() {
    }

    public final ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState> providePresenter(DashboardViewModel dashboardViewModel) {
        // Fails fast under the label interactor when the view model is null, before any binder is
        // built around it.
        Intrinsics.checkNotNullParameter(dashboardViewModel, "interactor");
        return new ViewBinder<>(dashboardViewModel);
    }

    public final DashboardViewModel provideInteractor(SettingsStore cache, SignalsService market, TradingClient trading, TradingRepository profile, MarketApi api, PromoRepository location, RegionApiClient mt5Repo) {
        // Each service is checked under its own label, so a failure names the missing argument.
        // The labels differ from the parameter names; for example, cache is reported as
        // cacheService.
        Intrinsics.checkNotNullParameter(cache, "cacheService");
        Intrinsics.checkNotNullParameter(market, "subscriptionService");
        Intrinsics.checkNotNullParameter(trading, "tradingService");
        Intrinsics.checkNotNullParameter(profile, "profileService");
        Intrinsics.checkNotNullParameter(api, "apiService");
        Intrinsics.checkNotNullParameter(location, "locationService");
        Intrinsics.checkNotNullParameter(mt5Repo, "mt5Service");
        return new DashboardViewModel(cache, market, trading, profile, api, location, mt5Repo);
    }
}
