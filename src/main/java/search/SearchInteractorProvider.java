/*
 * Factory for SearchInteractor instances. create returns one shared factory, built by the holder
 * class on its first use. Each get builds a new interactor through SearchModule, and
 * checkNotNullFromProvides throws if that result is null.
 */
package search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import interactor.SearchInteractor;

public final class SearchInteractorProvider implements Factory<SearchInteractor> {

    @Override
    public SearchInteractor get() {
        return SearchInteractorProvider.provideInteractor();
    }

    public static SearchInteractorProvider create() {
        return Holder.INSTANCE;
    }

    public static SearchInteractor provideInteractor() {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.createInteractor());
    }

    private static final class Holder {
        private static final SearchInteractorProvider INSTANCE = new SearchInteractorProvider();
    }
}
