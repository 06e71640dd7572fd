/*
 * Static setters that fill SearchFragment's two injected fields on an existing instance. Until
 * both have run, the fragment's binder and timestamp getters and its signal and pattern adapters
 * throw.
 */
package search;

import interactor.SearchInteractor.Action;
import interactor.SearchInteractor.State;

import app.market.RelativeTimeFormatter;

import app.mvi.ViewBinder;

public final class SearchFragmentInjector {
    public static void injectBinder(SearchFragment searchFragment, ViewBinder<Action, State> viewBinder) {
        searchFragment.binder = viewBinder;
    }

    public static void injectTimestampService(SearchFragment searchFragment, RelativeTimeFormatter relativeTimeFormatter) {
        searchFragment.timestampService = relativeTimeFormatter;
    }
}
