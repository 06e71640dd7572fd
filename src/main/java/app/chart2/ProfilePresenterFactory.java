/*
 * Supplies a ViewBinder typed on OrderPresenter actions and changes: get obtains an OrderPresenter
 * from its provider and passes it through ProfileModule.createPresenter, so each binder wraps
 * whatever presenter the provider returns at that moment.
 */
package app.chart2;

import app.chart.OrderPresenter;
import app.mvi.ViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ViewBinder<OrderPresenter.Action, OrderPresenter.Change>> {
    private final Provider<OrderPresenter> interactorProvider;

    public ProfilePresenterFactory(Provider<OrderPresenter> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static ProfilePresenterFactory create(Provider<OrderPresenter> interactorProvider) {
        return new ProfilePresenterFactory(interactorProvider);
    }

    public static ViewBinder<OrderPresenter.Action, OrderPresenter.Change> provideInstance(OrderPresenter interactor) {
        // Throws if the module ever yields null, so get never returns null.
        return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.createPresenter(interactor));
    }

    @Override
    public ViewBinder<OrderPresenter.Action, OrderPresenter.Change> get() {
        return provideInstance(this.interactorProvider.get());
    }
}
