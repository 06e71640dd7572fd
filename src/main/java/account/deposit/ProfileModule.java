/*
 * Singleton factory for the auth flow. provideInteractor checks its three inputs through k_2.e and
 * builds a new AuthFeature from them. providePresenter wraps an AuthFeature in a new ViewBinder
 * typed on its actions and states.
 */
package account.deposit;

import app.auth.AuthFeature;
import app.market.MarketApi;
import app.market.SettingsStore;
import app.market.TradingRepository;
import app.mvi.ViewBinder;
import util.k_2;

public final class ProfileModule {
    /**
     * Reached through ProfileInteractorFactory and ProfilePresenterFactory.
     */
    public static final ProfileModule instance = new ProfileModule();

    private ProfileModule() {
    }

    public final ViewBinder<AuthFeature.Action, AuthFeature.State> providePresenter(AuthFeature interactor) {
        k_2.e(interactor, "interactor");
        return new ViewBinder<>(interactor);
    }

    public final AuthFeature provideInteractor(SettingsStore cacheService, MarketApi apiService, TradingRepository profileService) {
        k_2.e(cacheService, "cacheService");
        k_2.e(apiService, "apiService");
        k_2.e(profileService, "profileService");
        return new AuthFeature(cacheService, apiService, profileService);
    }
}
