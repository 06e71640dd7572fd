/*
 * Builds a PatternsStore from a MarketApi and a SettingsStore. The two providers are kept and only
 * read when get runs. Each call therefore asks them again and builds a new store through
 * PatternListModule.
 */
package app.pattern;

import app.feature.PatternsStore;
import app.market.MarketApi;
import app.market.SettingsStore;

import hd.a_2;

import sa.c_2;
import sa.e_2;

public final class PatternListInteractorFactory implements c_2<PatternsStore> {
    private final a_2<MarketApi> apiServiceProvider;
    private final a_2<SettingsStore> cacheServiceProvider;

    public PatternListInteractorFactory(a_2<MarketApi> apiServiceProvider, a_2<SettingsStore> cacheServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    public static PatternListInteractorFactory create(a_2<MarketApi> apiServiceProvider, a_2<SettingsStore> cacheServiceProvider) {
        return new PatternListInteractorFactory(apiServiceProvider, cacheServiceProvider);
    }

    /**
     * Usable without a factory instance when both dependencies are already at hand.
     */
    public static PatternsStore provideInteractor(MarketApi apiService, SettingsStore cacheService) {
        return e_2.e(PatternListModule.INSTANCE.provideInteractor(apiService, cacheService));
    }

    @Override
    public PatternsStore get() {
        return provideInteractor(apiServiceProvider.get(), cacheServiceProvider.get());
    }
}
