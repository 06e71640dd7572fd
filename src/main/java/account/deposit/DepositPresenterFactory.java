/*
 * Builds deposit ViewBinder objects for c_2-based wiring. Each get call takes a DepositStore from
 * the stored provider and passes it to DepositModule.providePresenter, which wraps it in a new
 * binder. That binder then passes through e_2.e. The result is what DepositBinderInjector places
 * on the fragment.
 */
package account.deposit;

import app.auth.DepositStore;
import app.mvi.ViewBinder;
import hd.a_2;
import sa.c_2;
import sa.e_2;

public final class DepositPresenterFactory implements c_2<ViewBinder<DepositStore.DepositAction, DepositStore.DepositResult>> {
    private final a_2<DepositStore> interactorProvider;

    public DepositPresenterFactory(a_2<DepositStore> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static DepositPresenterFactory create(a_2<DepositStore> interactorProvider) {
        return new DepositPresenterFactory(interactorProvider);
    }

    public static ViewBinder<DepositStore.DepositAction, DepositStore.DepositResult> newInstance(DepositStore interactor) {
        return e_2.e(DepositModule.instance.providePresenter(interactor));
    }

    @Override
    public ViewBinder<DepositStore.DepositAction, DepositStore.DepositResult> get() {
        return newInstance(interactorProvider.get());
    }
}
