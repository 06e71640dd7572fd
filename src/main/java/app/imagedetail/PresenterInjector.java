/*
 * Stores the given image detail binder directly in the fragment's binder field, replacing any
 * earlier value.
 */
package app.imagedetail;

import app.dashboard.ImageDetailContract;
import app.mvi.ViewBinder;

public final class PresenterInjector {
    public static void injectPresenter(ImageDetailFragment imageDetailFragment,
                                       ViewBinder<ImageDetailContract.Action, ImageDetailContract.ViewState> presenter) {
        imageDetailFragment.binder = presenter;
    }
}
