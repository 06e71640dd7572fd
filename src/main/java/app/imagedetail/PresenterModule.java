/*
 * Static providers for the image detail screen. provideInteractor builds a new ImageDetailContract
 * on each call, and providePresenter wraps one in a ViewBinder.
 */
package app.imagedetail;

import app.dashboard.ImageDetailContract;
import app.mvi.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the image detail binder and interactor.
 */
public final class PresenterModule {
    static {
        PresenterModule presenterModule = new PresenterModule();
    }

    private PresenterModule() {
    }

    public static final ViewBinder<ImageDetailContract.Action, ImageDetailContract.ViewState> providePresenter(ImageDetailContract interactor) {
        // A null interactor throws under the label interactor before any binder is built.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        return new ViewBinder<>(interactor);
    }

    public static final ImageDetailContract provideInteractor() {
        return new ImageDetailContract();
    }
}
