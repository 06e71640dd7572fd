/*
 * Factory that builds an image detail ViewBinder on each get. It takes an interactor from its
 * provider, wraps it through PresenterModule.providePresenter, and checks the result for null.
 */
package app.imagedetail;

import app.dashboard.ImageDetailContract;
import app.mvi.ViewBinder;

import javax.inject.Provider;

import dagger.internal.Factory;
import di.Providers;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RouterPresenterFactory implements Factory<ViewBinder<ImageDetailContract.Action, ImageDetailContract.ViewState>> {
    private final Provider<ImageDetailContract> interactorProvider;

    public RouterPresenterFactory(Provider<ImageDetailContract> provider) {
        this.interactorProvider = provider;
    }

    public static RouterPresenterFactory create(Provider<ImageDetailContract> provider) {
        return new RouterPresenterFactory(provider);
    }

    public static ViewBinder<ImageDetailContract.Action, ImageDetailContract.ViewState> providePresenter(ImageDetailContract interactor) {
        // Static path for callers that have no factory instance. The module rejects a null
        // interactor before wrapping it.
        return (ViewBinder<ImageDetailContract.Action, ImageDetailContract.ViewState>) Providers.checkNotNull(PresenterModule.providePresenter(interactor));
    }

    @Override
    public ViewBinder<ImageDetailContract.Action, ImageDetailContract.ViewState> get() {
        // The provider is asked on every get, so binders from separate calls wrap whatever
        // interactor it returned each time.
        return providePresenter(interactorProvider.get());
    }
}
