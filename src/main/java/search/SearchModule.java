/*
 * Singleton that builds the objects the search providers hand out. createInteractor returns a new
 * SearchInteractor on each call. createBinder checks the given interactor for null and wraps it in
 * a new ViewBinder.
 */
package search;

import interactor.SearchInteractor;
import interactor.SearchInteractor.Action;
import interactor.SearchInteractor.State;

import kotlin.jvm.internal.Intrinsics;

import app.mvi.ViewBinder;

public final class SearchModule {
    public static final SearchModule INSTANCE = new SearchModule();

    private SearchModule() {}

    public final SearchInteractor createInteractor() {
        return new SearchInteractor();
    }

    public final ViewBinder<Action, State> createBinder(SearchInteractor searchInteractor) {
        Intrinsics.checkNotNullParameter(searchInteractor, "interactor");
        return new ViewBinder<Action, State>(searchInteractor);
    }
}
