/*
 * Factory that takes a DashboardViewModel from its provider on each get and wraps it in a new
 * ViewBinder through MainFlowModule.providePresenter, then checks the result for null.
 */
package app.imagedetail;

import app.dashboard.DashboardViewModel;
import app.mvi.ViewBinder;

import javax.inject.Provider;

import dagger.internal.Factory;
import di.Providers;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MainPresenterFactory implements Factory<ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState>> {
    private final Provider<DashboardViewModel> interactorProvider;

    public MainPresenterFactory(Provider<DashboardViewModel> provider) {
        this.interactorProvider = provider;
    }

    public static MainPresenterFactory create(Provider<DashboardViewModel> provider) {
        return new MainPresenterFactory(provider);
    }

    // Static path for callers that have no factory instance. A null view model fails in the
    // module's interactor check.
    public static ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState> providePresenter(DashboardViewModel dashboardViewModel) {
        return (ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState>) Providers.checkNotNull(MainFlowModule.instance.providePresenter(dashboardViewModel));
    }

    @Override
    public ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState> get() {
        // The provider is asked again on every get, so each binder wraps whatever view model that
        // provider supplies at the time.
        return providePresenter(interactorProvider.get());
    }
}
