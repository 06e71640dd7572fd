/*
 * Supplies a ProfileViewModel. get takes a TradingRepository from the injected provider, and
 * provideProfileInteractor has ProfileModule construct a new view model from it. The result passes
 * through sa.e_2.e before it is returned.
 */
package app.orders;

import app.market.TradingRepository;
import app.trading.ProfileViewModel;

public final class ProfileInteractorProvider implements sa.c_2<ProfileViewModel> {
    private final hd.a_2<TradingRepository> profileServiceProvider;

    public ProfileInteractorProvider(hd.a_2<TradingRepository> provider) {
        this.profileServiceProvider = provider;
    }

    public static ProfileInteractorProvider create(hd.a_2<TradingRepository> provider) {
        return new ProfileInteractorProvider(provider);
    }

    public static ProfileViewModel provideProfileInteractor(TradingRepository tradingRepository) {
        return sa.e_2.e(ProfileModule.instance.provideProfileInteractor(tradingRepository));
    }

    @Override
    public ProfileViewModel get() {
        return provideProfileInteractor(this.profileServiceProvider.get());
    }
}
