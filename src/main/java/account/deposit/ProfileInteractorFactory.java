/*
 * Builds AuthFeature objects for c_2-based wiring. It keeps three providers: settings, market API
 * and trading repository. Each get call takes one value from each provider and hands them to
 * ProfileModule.provideInteractor, which constructs a new AuthFeature. The result passes through
 * e_2.e before it is returned. The static newInstance allows the same construction with values
 * already in hand.
 */
package account.deposit;

import app.auth.AuthFeature;
import app.market.MarketApi;
import app.market.SettingsStore;
import app.market.TradingRepository;
import hd.a_2;
import sa.c_2;
import sa.e_2;

public final class ProfileInteractorFactory implements c_2<AuthFeature> {
    private final a_2<SettingsStore> cacheServiceProvider;
    private final a_2<MarketApi> apiServiceProvider;
    private final a_2<TradingRepository> profileServiceProvider;

    public ProfileInteractorFactory(a_2<SettingsStore> cacheServiceProvider, a_2<MarketApi> apiServiceProvider, a_2<TradingRepository> profileServiceProvider) {
        this.cacheServiceProvider = cacheServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.profileServiceProvider = profileServiceProvider;
    }

    public static ProfileInteractorFactory create(a_2<SettingsStore> cacheServiceProvider, a_2<MarketApi> apiServiceProvider, a_2<TradingRepository> profileServiceProvider) {
        return new ProfileInteractorFactory(cacheServiceProvider, apiServiceProvider, profileServiceProvider);
    }

    public static AuthFeature newInstance(SettingsStore cacheService, MarketApi apiService, TradingRepository profileService) {
        return e_2.e(ProfileModule.instance.provideInteractor(cacheService, apiService, profileService));
    }

    @Override
    public AuthFeature get() {
        // Arguments follow provideInteractor's order (settings, API, repository); the three
        // providers are queried left to right on each call.
        return newInstance(cacheServiceProvider.get(), apiServiceProvider.get(), profileServiceProvider.get());
    }
}
