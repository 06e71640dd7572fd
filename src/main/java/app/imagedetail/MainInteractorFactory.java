/*
 * Factory that builds a new DashboardViewModel on each get. It takes one value from each of its
 * seven providers and passes them to MainFlowModule.provideInteractor. The providers keep the same
 * order as the module's parameters: settings store, signals service, trading client, trading
 * repository, market API, promo repository and region API client. The static create and
 * provideInteractor methods let callers build the factory or the view model without an instance,
 * and the result is checked for null through Providers.checkNotNull.
 */
package app.imagedetail;

import app.dashboard.DashboardViewModel;

import app.market.MarketApi;
import app.market.PromoRepository;
import app.market.SettingsStore;
import app.market.SignalsService;
import app.market.TradingClient;
import app.market.TradingRepository;

import javax.inject.Provider;

import remote.RegionApiClient;

import dagger.internal.Factory;
import di.Providers;

/**
 * Provides the dashboard interactor.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MainInteractorFactory implements Factory<DashboardViewModel> {
    // Field names follow the module's null-check labels rather than the value types; for example,
    // cacheServiceProvider supplies the SettingsStore.
    private final Provider<SettingsStore> cacheServiceProvider;

    private final Provider<SignalsService> subscriptionServiceProvider;

    private final Provider<TradingClient> tradingServiceProvider;

    private final Provider<TradingRepository> profileServiceProvider;

    private final Provider<MarketApi> apiServiceProvider;

    private final Provider<PromoRepository> locationServiceProvider;

    private final Provider<RegionApiClient> mt5ServiceProvider;


    // Only stores the providers and does not call them, so no service is obtained until get runs.
    public MainInteractorFactory(Provider<SettingsStore> provider,
                                 Provider<SignalsService> provider2,
                                 Provider<TradingClient> provider3,
                                 Provider<TradingRepository> provider4,
                                 Provider<MarketApi> provider5,
                                 Provider<PromoRepository> provider6,
                                 Provider<RegionApiClient> provider7) {
        this.cacheServiceProvider = provider;
        this.subscriptionServiceProvider = provider2;
        this.tradingServiceProvider = provider3;
        this.profileServiceProvider = provider4;
        this.apiServiceProvider = provider5;
        this.locationServiceProvider = provider6;
        this.mt5ServiceProvider = provider7;
    }

    // Static entry point that gives the same result as calling the constructor directly.
    public static MainInteractorFactory create(Provider<SettingsStore> provider,
                                               Provider<SignalsService> provider2,
                                               Provider<TradingClient> provider3,
                                               Provider<TradingRepository> provider4,
                                               Provider<MarketApi> provider5,
                                               Provider<PromoRepository> provider6,
                                               Provider<RegionApiClient> provider7) {
        return new MainInteractorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    // Passes the arguments straight to the module. A null service fails there under that service's
    // label before any view model exists.
    public static DashboardViewModel provideInteractor(SettingsStore cacheService,
                                                       SignalsService subscriptionService,
                                                       TradingClient tradingService,
                                                       TradingRepository profileService,
                                                       MarketApi apiService,
                                                       PromoRepository locationService,
                                                       RegionApiClient mt5Service) {
        return (DashboardViewModel) Providers.checkNotNull(
                MainFlowModule.instance.provideInteractor(cacheService,
                        subscriptionService,
                        tradingService,
                        profileService,
                        apiService,
                        locationService,
                        mt5Service));
    }

    @Override
    public DashboardViewModel get() {
        // Calls each provider once per get, in field order, and the module always constructs a new
        // view model from the values returned.
        return provideInteractor(cacheServiceProvider.get(),
                subscriptionServiceProvider.get(),
                tradingServiceProvider.get(),
                profileServiceProvider.get(),
                apiServiceProvider.get(),
                locationServiceProvider.get(),
                mt5ServiceProvider.get());
    }
}
