/*
 * Singleton holding the build logic behind both Dagger factories: provideInteractor creates a
 * SymbolSelectFeature from the API and settings store, and provideBinder wraps an interactor in a
 * ViewBinder.
 */
package app.instrument;

import app.market.MarketApi;
import app.market.SettingsStore;
import app.mvi.ViewBinder;
import app.notifications.SymbolSelectFeature;

public final class SignalsModule {
   public static final SignalsModule INSTANCE = new SignalsModule();

   public final SymbolSelectFeature provideInteractor(MarketApi apiService, SettingsStore cacheService) {
      return new SymbolSelectFeature(apiService, cacheService);
   }

   public final ViewBinder<SymbolSelectFeature.Action, SymbolSelectFeature.ViewState> provideBinder(SymbolSelectFeature interactor) {
      return new ViewBinder<>(interactor);
   }

   private SignalsModule() {
   }

}
