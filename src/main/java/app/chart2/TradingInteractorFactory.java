/*
 * Builds SignalsViewModel, which needs six services: market API, settings store, trading
 * repository, trading client and two remote API clients. get resolves each provider once per call
 * and passes the values in a fixed order to provideInstance, which defers to
 * TradingModule.createInteractor and rejects a null result.
 */
package app.chart2;

import app.chart.SignalsViewModel;
import app.market.MarketApi;
import app.market.SettingsStore;
import app.market.TradingClient;
import app.market.TradingRepository;
import remote.BannerApiClient;
import remote.RegionApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradingInteractorFactory implements Factory<SignalsViewModel> {
    /**
     * Each provider is resolved only when get runs, not at construction, so creating the
     * dependencies waits until a view model is requested.
     */
    private final Provider<MarketApi> apiServiceProvider;
    private final Provider<SettingsStore> cacheServiceProvider;
    private final Provider<TradingRepository> profileServiceProvider;
    private final Provider<TradingClient> tradingServiceProvider;
    private final Provider<RegionApiClient> mt5ServiceProvider;
    private final Provider<BannerApiClient> advertiseServiceProvider;

    public TradingInteractorFactory(
            Provider<MarketApi> apiServiceProvider,
            Provider<SettingsStore> cacheServiceProvider,
            Provider<TradingRepository> profileServiceProvider,
            Provider<TradingClient> tradingServiceProvider,
            Provider<RegionApiClient> mt5ServiceProvider,
            Provider<BannerApiClient> advertiseServiceProvider
    ) {
        this.apiServiceProvider = apiServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.tradingServiceProvider = tradingServiceProvider;
        this.mt5ServiceProvider = mt5ServiceProvider;
        this.advertiseServiceProvider = advertiseServiceProvider;
    }

    /**
     * Static creation point that just forwards the six providers to the constructor in the same
     * order.
     */
    public static TradingInteractorFactory create(
            Provider<MarketApi> apiServiceProvider,
            Provider<SettingsStore> cacheServiceProvider,
            Provider<TradingRepository> profileServiceProvider,
            Provider<TradingClient> tradingServiceProvider,
            Provider<RegionApiClient> mt5ServiceProvider,
            Provider<BannerApiClient> advertiseServiceProvider
    ) {
        return new TradingInteractorFactory(apiServiceProvider,cacheServiceProvider,profileServiceProvider,tradingServiceProvider,mt5ServiceProvider,advertiseServiceProvider);
    }

    /**
     * Lets callers that already hold all six services build the view model without providers;
     * arguments reach the module in the same order the SignalsViewModel constructor takes them.
     */
    public static SignalsViewModel provideInstance(
            MarketApi apiService,
            SettingsStore cacheService,
            TradingRepository profileService,
            TradingClient tradingService,
            RegionApiClient mt5Service,
            BannerApiClient advertiseService
    ) {
        return Preconditions.checkNotNullFromProvides(TradingModule.INSTANCE.createInteractor(apiService,cacheService,profileService,tradingService,mt5Service,advertiseService));
    }

    @Override
    public SignalsViewModel get() {
        // Every call builds a new SignalsViewModel, since createInteractor always uses new;
        // nothing is cached here.
        return provideInstance(apiServiceProvider.get(), cacheServiceProvider.get(), profileServiceProvider.get(), tradingServiceProvider.get(), mt5ServiceProvider.get(), advertiseServiceProvider.get());
    }
}
