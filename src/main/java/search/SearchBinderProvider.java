/*
 * Factory that builds the search screen's ViewBinder on demand. get pulls a SearchInteractor from
 * the injected provider and hands it to SearchModule.createBinder. provideBinder does the same for
 * an interactor passed in, and checkNotNullFromProvides throws if the module returns null. Each
 * get asks the provider anew, so whether binders share one interactor depends on that provider.
 */
package search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import interactor.SearchInteractor;
import interactor.SearchInteractor.Action;
import interactor.SearchInteractor.State;

import javax.inject.Provider;

import app.mvi.ViewBinder;

public final class SearchBinderProvider implements Factory<ViewBinder<Action, State>> {
    private final Provider<SearchInteractor> interactorProvider;

    public SearchBinderProvider(Provider<SearchInteractor> provider) {
        this.interactorProvider = provider;
    }

    @Override
    public ViewBinder<Action, State> get() {
        return SearchBinderProvider.provideBinder(this.interactorProvider.get());
    }

    public static SearchBinderProvider create(Provider<SearchInteractor> provider) {
        return new SearchBinderProvider(provider);
    }

    public static ViewBinder<Action, State> provideBinder(SearchInteractor searchInteractor) {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.createBinder(searchInteractor));
    }
}
