/*
 * Builds an OrderPresenter from a trading repository and a trading client: get pulls one value
 * from each provider and hands them to provideInstance, which delegates to ProfileModule.
 */
package app.chart2;

import app.chart.OrderPresenter;
import app.market.TradingClient;
import app.market.TradingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInteractorFactory implements Factory<OrderPresenter> {
    private final Provider<TradingRepository> profileServiceProvider;
    private final Provider<TradingClient> tradingServiceProvider;

    public ProfileInteractorFactory(Provider<TradingRepository> profileServiceProvider, Provider<TradingClient> tradingServiceProvider) {
        this.profileServiceProvider = profileServiceProvider;
        this.tradingServiceProvider = tradingServiceProvider;
    }

    public static ProfileInteractorFactory create(Provider<TradingRepository> profileServiceProvider, Provider<TradingClient> tradingServiceProvider) {
        return new ProfileInteractorFactory(profileServiceProvider, tradingServiceProvider);
    }

    /**
     * Static so callers already holding both services can skip the providers;
     * checkNotNullFromProvides throws if the module returns null.
     */
    public static OrderPresenter provideInstance(TradingRepository profileService, TradingClient tradingService) {
        return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.createInteractor(profileService, tradingService));
    }

    @Override
    public OrderPresenter get() {
        return provideInstance(this.profileServiceProvider.get(), this.tradingServiceProvider.get());
    }
}
