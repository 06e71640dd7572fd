/*
 * Builds the SymbolSelectFeature interactor for Dagger: get() resolves a MarketApi and a
 * SettingsStore from its two providers and hands them to newInteractor. newInteractor delegates to
 * SignalsModule.provideInteractor and throws through Preconditions.checkNotNullFromProvides if the
 * result is null.
 */
package app.instrument;

import app.market.MarketApi;
import app.market.SettingsStore;
import app.notifications.SymbolSelectFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<SymbolSelectFeature> {
   private final Provider<MarketApi> apiProvider;
   private final Provider<SettingsStore> cacheProvider;

   @Override
   public SymbolSelectFeature get() {
      return newInteractor(this.apiProvider.get(), this.cacheProvider.get());
   }

   public InteractorFactory(Provider<MarketApi> apiProvider, Provider<SettingsStore> cacheProvider) {
      this.apiProvider = apiProvider;
      this.cacheProvider = cacheProvider;
   }

   public static InteractorFactory create(Provider<MarketApi> apiProvider, Provider<SettingsStore> cacheProvider) {
      return new InteractorFactory(apiProvider, cacheProvider);
   }

   public static SymbolSelectFeature newInteractor(MarketApi apiService, SettingsStore cacheService) {
      return Preconditions.checkNotNullFromProvides(SignalsModule.INSTANCE.provideInteractor(apiService, cacheService));
   }
}
