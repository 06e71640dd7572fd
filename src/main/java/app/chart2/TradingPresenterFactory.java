/*
 * Provides the signals-screen ViewBinder: get takes a SignalsViewModel from its provider and
 * passes it to TradingModule.createPresenter, so how many view models exist follows from how that
 * provider is scoped.
 */
package app.chart2;

import app.chart.SignalsViewModel;
import app.mvi.ViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradingPresenterFactory implements Factory<ViewBinder<SignalsViewModel.SignalsAction, SignalsViewModel.SignalsResult>> {
    private final Provider<SignalsViewModel> interactorProvider;

    /**
     * Keeps the provider unresolved until get is called.
     */
    public TradingPresenterFactory(Provider<SignalsViewModel> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static TradingPresenterFactory create(Provider<SignalsViewModel> interactorProvider) {
        return new TradingPresenterFactory(interactorProvider);
    }

    public static ViewBinder<SignalsViewModel.SignalsAction, SignalsViewModel.SignalsResult> provideInstance(SignalsViewModel interactor) {
        // Fails with a NullPointerException if the module returns null, so get never hands out
        // null.
        return Preconditions.checkNotNullFromProvides(TradingModule.INSTANCE.createPresenter(interactor));
    }

    @Override
    public ViewBinder<SignalsViewModel.SignalsAction, SignalsViewModel.SignalsResult> get() {
        return provideInstance(this.interactorProvider.get());
    }
}
