/*
 * A single shared module whose methods build the detail screen's parts: a fresh PatternStore with
 * no arguments, and a new ViewBinder wrapping a given store.
 */
package app.pattern;

import app.feature.PatternStore;
import app.mvi.ViewBinder;

import util.k_2;

public final class PatternDetailModule {
    public static final PatternDetailModule INSTANCE = new PatternDetailModule();

    private PatternDetailModule() {
    }

    public final ViewBinder<PatternStore.PatternAction, PatternStore.PatternEvent> provideBinder(PatternStore interactor) {
        k_2.e(interactor, "interactor");

        return new ViewBinder<>(interactor);
    }

    public final PatternStore provideInteractor() {
        return new PatternStore();
    }
}
