/*
 * Supplies ChartPresenter instances for dependency injection by resolving the market API, trading
 * repository and settings store from their providers and passing them to
 * SignalModule.provideInteractor. Because get() resolves all three providers again on each call,
 * every call builds a new presenter, though the services inside it may be shared if their
 * providers return the same objects. The static methods allow building the factory or a presenter
 * without an instance.
 */
package app.chart2;

import app.chart.ChartPresenter;
import app.market.MarketApi;
import app.market.SettingsStore;
import app.market.TradingRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import sa.Providers;

public final class InteractorFactory implements Factory<ChartPresenter> {
  private final Provider<MarketApi> apiServiceProvider;

  private final Provider<TradingRepository> profileServiceProvider;

  private final Provider<SettingsStore> cacheServiceProvider;

  public InteractorFactory(Provider<MarketApi> apiServiceProvider,
      Provider<TradingRepository> profileServiceProvider,
      Provider<SettingsStore> cacheServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ChartPresenter get() {
    // The providers are read in the same order as provideInteractor's parameters: API, repository,
    // settings store.
    return provideInteractor(apiServiceProvider.get(), profileServiceProvider.get(), cacheServiceProvider.get());
  }

  public static InteractorFactory create(Provider<MarketApi> apiServiceProvider,
      Provider<TradingRepository> profileServiceProvider,
      Provider<SettingsStore> cacheServiceProvider) {
    return new InteractorFactory(apiServiceProvider, profileServiceProvider, cacheServiceProvider);
  }

  public static ChartPresenter provideInteractor(MarketApi apiService,
      TradingRepository profileService, SettingsStore cacheService) {
    return Providers.checkNotNull(SignalModule.INSTANCE.provideInteractor(apiService, profileService, cacheService));
  }
}
