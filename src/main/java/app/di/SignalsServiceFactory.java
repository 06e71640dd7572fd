/*
 * Assembles a SignalsService from three injected dependencies: get() resolves the settings store,
 * market API and topic subscriber providers in that order, then TradingService checks each for
 * null and constructs the service.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import sa.Providers;
import app.market.FirebaseTopicSubscriber;
import app.market.MarketApi;
import app.market.SettingsStore;
import app.market.SignalsService;

public final class SignalsServiceFactory implements Factory<SignalsService> {
  /**
   * Providers are kept unresolved, so the dependencies are produced only when get() runs, once per
   * call.
   */
  private final Provider<SettingsStore> cacheProvider;

  private final Provider<MarketApi> apiProvider;

  private final Provider<FirebaseTopicSubscriber> firebaseProvider;

  public SignalsServiceFactory(Provider<SettingsStore> cacheProvider,
      Provider<MarketApi> apiProvider, Provider<FirebaseTopicSubscriber> firebaseProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public SignalsService get() {
    return newInstance(cacheProvider.get(), apiProvider.get(), firebaseProvider.get());
  }

  public static SignalsServiceFactory create(Provider<SettingsStore> cacheProvider,
      Provider<MarketApi> apiProvider, Provider<FirebaseTopicSubscriber> firebaseProvider) {
    return new SignalsServiceFactory(cacheProvider, apiProvider, firebaseProvider);
  }

  /**
   * Static path for callers already holding the three objects; a null argument makes
   * TradingService throw a NullPointerException naming that parameter.
   */
  public static SignalsService newInstance(SettingsStore cacheService, MarketApi apiService,
      FirebaseTopicSubscriber firebaseService) {
    return Providers.checkNotNull(TradingService.INSTANCE.provideSignalsService(cacheService, apiService, firebaseService));
  }
}
