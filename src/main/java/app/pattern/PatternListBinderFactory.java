/*
 * Builds the list screen's ViewBinder. Every get call takes a PatternsStore from
 * interactorProvider and wraps it through PatternListModule.provideBinder, so each call returns a
 * new binder.
 */
package app.pattern;

import app.feature.PatternsStore;
import app.mvi.ViewBinder;

import hd.a_2;

import sa.c_2;
import sa.e_2;

public final class PatternListBinderFactory implements c_2<ViewBinder<PatternsStore.PatternsAction, PatternsStore.PatternsEvent>> {
    private final a_2<PatternsStore> interactorProvider;

    public PatternListBinderFactory(a_2<PatternsStore> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static PatternListBinderFactory create(a_2<PatternsStore> interactorProvider) {
        return new PatternListBinderFactory(interactorProvider);
    }

    public static ViewBinder<PatternsStore.PatternsAction, PatternsStore.PatternsEvent> provideBinder(PatternsStore interactor) {
        // The module's binder passes through e_2.e before it is returned.
        return e_2.e(PatternListModule.INSTANCE.provideBinder(interactor));
    }

    @Override
    public ViewBinder<PatternsStore.PatternsAction, PatternsStore.PatternsEvent> get() {
        return provideBinder(interactorProvider.get());
    }
}
