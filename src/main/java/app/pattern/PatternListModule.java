/*
 * A single shared module for the list screen. provideInteractor builds a new PatternsStore from
 * the API and settings objects, and provideBinder wraps a given store in a new ViewBinder.
 */
package app.pattern;

import app.feature.PatternsStore;
import app.market.MarketApi;
import app.market.SettingsStore;
import app.mvi.ViewBinder;

import util.k_2;

public final class PatternListModule {
    public static final PatternListModule INSTANCE = new PatternListModule();

    private PatternListModule() {
    }

    public final ViewBinder<PatternsStore.PatternsAction, PatternsStore.PatternsEvent> provideBinder(PatternsStore interactor) {
        k_2.e(interactor, "interactor");

        return new ViewBinder<>(interactor);
    }

    public final PatternsStore provideInteractor(MarketApi apiService, SettingsStore cacheService) {
        k_2.e(apiService, "apiService");
        k_2.e(cacheService, "cacheService");

        return new PatternsStore(apiService, cacheService);
    }
}
