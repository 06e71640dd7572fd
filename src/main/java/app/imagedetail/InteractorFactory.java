/*
 * Shared factory that returns a new image detail interactor from PresenterModule on every get, and
 * rejects a null result through Providers.checkNotNull.
 */
package app.imagedetail;

import app.dashboard.ImageDetailContract;

import dagger.internal.Factory;
import di.Providers;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InteractorFactory implements Factory<ImageDetailContract> {
    // The holder idiom delays creating the instance until getInstance first runs, and class
    // initialization makes that creation thread-safe.
    private static final class SingletonHolder {
        private static final InteractorFactory instance = new InteractorFactory();
    }

    public static InteractorFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static ImageDetailContract provideInteractor() {
        return (ImageDetailContract) Providers.checkNotNull(PresenterModule.provideInteractor());
    }

    @Override
    public ImageDetailContract get() {
        return provideInteractor();
    }
}
