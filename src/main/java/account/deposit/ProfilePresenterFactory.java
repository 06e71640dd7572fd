/*
 * Builds auth ViewBinder objects for c_2-based wiring. Each get call takes an AuthFeature from the
 * stored provider and passes it to ProfileModule.providePresenter to get a new binder. That binder
 * passes through e_2.e, and the result goes to ProfileBinderInjector.
 */
package account.deposit;

import app.auth.AuthFeature;
import app.mvi.ViewBinder;
import hd.a_2;
import sa.c_2;
import sa.e_2;

public final class ProfilePresenterFactory implements c_2<ViewBinder<AuthFeature.Action, AuthFeature.State>> {
    private final a_2<AuthFeature> interactorProvider;

    public ProfilePresenterFactory(a_2<AuthFeature> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static ProfilePresenterFactory create(a_2<AuthFeature> interactorProvider) {
        return new ProfilePresenterFactory(interactorProvider);
    }

    public static ViewBinder<AuthFeature.Action, AuthFeature.State> newInstance(AuthFeature interactor) {
        return e_2.e(ProfileModule.instance.providePresenter(interactor));
    }

    @Override
    public ViewBinder<AuthFeature.Action, AuthFeature.State> get() {
        return newInstance(interactorProvider.get());
    }
}
