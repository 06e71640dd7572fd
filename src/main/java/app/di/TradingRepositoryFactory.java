/*
 * Assembles a TradingRepository from three injected dependencies: get() resolves the settings
 * store, market API and trading client providers in that order, and TradingService null-checks
 * them before constructing the repository.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import sa.Providers;
import app.market.MarketApi;
import app.market.SettingsStore;
import app.market.TradingClient;
import app.market.TradingRepository;

public final class TradingRepositoryFactory implements Factory<TradingRepository> {
  /**
   * All three providers stay unresolved until get(), so each call produces its dependencies afresh
   * from them.
   */
  private final Provider<SettingsStore> cacheProvider;

  private final Provider<MarketApi> apiProvider;

  private final Provider<TradingClient> tradingProvider;

  public TradingRepositoryFactory(Provider<SettingsStore> cacheProvider,
      Provider<MarketApi> apiProvider, Provider<TradingClient> tradingProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.tradingProvider = tradingProvider;
  }

  @Override
  public TradingRepository get() {
    return newInstance(cacheProvider.get(), apiProvider.get(), tradingProvider.get());
  }

  public static TradingRepositoryFactory create(Provider<SettingsStore> cacheProvider,
      Provider<MarketApi> apiProvider, Provider<TradingClient> tradingProvider) {
    return new TradingRepositoryFactory(cacheProvider, apiProvider, tradingProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; a null argument makes
   * TradingService throw a NullPointerException naming that parameter.
   */
  public static TradingRepository newInstance(SettingsStore cacheService, MarketApi apiService,
      TradingClient tradingService) {
    return Providers.checkNotNull(TradingService.INSTANCE.provideTradingRepository(cacheService, apiService, tradingService));
  }
}
