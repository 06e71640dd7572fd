/*
 * Singleton factory for the deposit flow: provideInteractor builds a new DepositStore over a
 * TradingRepository, and providePresenter wraps a store in a new ViewBinder.
 */
package account.deposit;

import app.auth.DepositStore;
import app.market.TradingRepository;
import app.mvi.ViewBinder;
import util.k_2;

public final class DepositModule {
    /**
     * Shared by both deposit factory classes through this static field.
     */
    public static final DepositModule instance = new DepositModule();

    private DepositModule() {
    }

    public final ViewBinder<DepositStore.DepositAction, DepositStore.DepositResult> providePresenter(DepositStore interactor) {
        k_2.e(interactor, "interactor");
        return new ViewBinder<>(interactor);
    }

    public final DepositStore provideInteractor(TradingRepository profileService) {
        k_2.e(profileService, "profileService");
        return new DepositStore(profileService);
    }
}
