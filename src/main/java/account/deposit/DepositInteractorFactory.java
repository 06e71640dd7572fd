/*
 * Builds DepositStore objects for c_2-based wiring. It keeps a provider of TradingRepository, and
 * each get call takes a repository from it. That repository goes to
 * DepositModule.provideInteractor, and the new store passes through e_2.e before it is returned.
 */
package account.deposit;

import app.auth.DepositStore;
import app.market.TradingRepository;
import hd.a_2;
import sa.c_2;
import sa.e_2;

public final class DepositInteractorFactory implements c_2<DepositStore> {
    private final a_2<TradingRepository> profileServiceProvider;

    public DepositInteractorFactory(a_2<TradingRepository> profileServiceProvider) {
        this.profileServiceProvider = profileServiceProvider;
    }

    public static DepositInteractorFactory create(a_2<TradingRepository> profileServiceProvider) {
        return new DepositInteractorFactory(profileServiceProvider);
    }

    public static DepositStore newInstance(TradingRepository profileService) {
        return e_2.e(DepositModule.instance.provideInteractor(profileService));
    }

    @Override
    public DepositStore get() {
        return newInstance(profileServiceProvider.get());
    }
}
