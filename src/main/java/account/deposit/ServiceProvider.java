/*
 * Dagger factory for AccountCreatedStore. get pulls one value from each of the six injected
 * providers and passes them, in constructor order, to ServiceModule.createService.
 * ProvisionChecks.checkNotNull then verifies the result. create and provideService are static
 * forms of the same construction, and any null dependency is rejected by createService before the
 * store exists.
 */
package account.deposit;

import app.auth.AccountCreatedStore;
import app.market.MarketApi;
import app.market.PromoRepository;
import app.market.SettingsStore;
import app.market.TradingRepository;
import dagger.internal.Factory;
import di.ProvisionChecks;
import javax.inject.Provider;
import remote.AccountApiClient;
import remote.BonusApiClient;

public final class ServiceProvider implements Factory<AccountCreatedStore> {

    /**
     * One provider per store dependency, kept in the order provideService takes them; nothing is
     * fetched from them until get runs.
     */
    private final Provider<AccountApiClient> accountServiceProvider;

    private final Provider<BonusApiClient> bonusServiceProvider;

    private final Provider<PromoRepository> locationServiceProvider;

    private final Provider<SettingsStore> cacheServiceProvider;

    private final Provider<MarketApi> apiServiceProvider;

    private final Provider<TradingRepository> profileServiceProvider;

    public ServiceProvider(Provider<AccountApiClient> accountServiceProvider, Provider<BonusApiClient> bonusServiceProvider,
            Provider<PromoRepository> locationServiceProvider, Provider<SettingsStore> cacheServiceProvider,
            Provider<MarketApi> apiServiceProvider, Provider<TradingRepository> profileServiceProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.bonusServiceProvider = bonusServiceProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.profileServiceProvider = profileServiceProvider;
    }

    public static ServiceProvider create(Provider<AccountApiClient> accountServiceProvider, Provider<BonusApiClient> bonusServiceProvider,
            Provider<PromoRepository> locationServiceProvider, Provider<SettingsStore> cacheServiceProvider,
            Provider<MarketApi> apiServiceProvider, Provider<TradingRepository> profileServiceProvider) {
        return new ServiceProvider(accountServiceProvider, bonusServiceProvider, locationServiceProvider, cacheServiceProvider,
                apiServiceProvider, profileServiceProvider);
    }

    public static AccountCreatedStore provideService(AccountApiClient accountService, BonusApiClient bonusBrokerDBService,
            PromoRepository locationService, SettingsStore cacheService, MarketApi apiService, TradingRepository profileService) {
        return ProvisionChecks.checkNotNull(ServiceModule.INSTANCE.createService(accountService, bonusBrokerDBService, locationService, cacheService,
                apiService, profileService));
    }

    @Override
    public AccountCreatedStore get() {
        return provideService(accountServiceProvider.get(), bonusServiceProvider.get(), locationServiceProvider.get(),
                cacheServiceProvider.get(), apiServiceProvider.get(), profileServiceProvider.get());
    }
}
