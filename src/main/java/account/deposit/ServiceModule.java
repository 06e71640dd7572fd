/*
 * Singleton that holds the construction steps for the account-created screen. createService builds
 * an AccountCreatedStore from its six data sources, and createBinder wraps a store in a
 * ViewBinder. ServiceProvider and BinderProvider reach both through INSTANCE.
 */
package account.deposit;

import app.auth.AccountCreatedStore;
import app.market.MarketApi;
import app.market.PromoRepository;
import app.market.SettingsStore;
import app.market.TradingRepository;
import app.mvi.ViewBinder;
import remote.AccountApiClient;
import remote.BonusApiClient;
import util.NullChecks;

public final class ServiceModule {

    public static final ServiceModule INSTANCE = new ServiceModule();

    /**
     * Private so that INSTANCE is the only instance.
     */
    private ServiceModule() {
    }

    public ViewBinder<AccountCreatedStore.Action, AccountCreatedStore.State> createBinder(AccountCreatedStore interactor) {
        NullChecks.requireParameter(interactor, "interactor");
        return new ViewBinder<>(interactor);
    }

    public final AccountCreatedStore createService(AccountApiClient accountService, BonusApiClient bonusBrokerDBService,
            PromoRepository locationService, SettingsStore cacheService, MarketApi apiService, TradingRepository profileService) {
        // Each argument is checked by parameter name first, so a missing dependency fails here,
        // before any store is built.
        NullChecks.requireParameter(accountService, "accountService");
        NullChecks.requireParameter(bonusBrokerDBService, "bonusBrokerDBService");
        NullChecks.requireParameter(locationService, "locationService");
        NullChecks.requireParameter(cacheService, "cacheService");
        NullChecks.requireParameter(apiService, "apiService");
        NullChecks.requireParameter(profileService, "profileService");
        return new AccountCreatedStore(accountService, bonusBrokerDBService, locationService, cacheService, apiService, profileService);
    }
}
