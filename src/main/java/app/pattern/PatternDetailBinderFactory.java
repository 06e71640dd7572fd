/*
 * Builds the detail screen's ViewBinder. Each get call takes a PatternStore from
 * interactorProvider and passes it through PatternDetailModule.provideBinder, so every call yields
 * a new binder around whatever store the provider returns.
 */
package app.pattern;

import app.feature.PatternStore;
import app.mvi.ViewBinder;

import hd.a_2;

import sa.c_2;
import sa.e_2;

public final class PatternDetailBinderFactory implements c_2<ViewBinder<PatternStore.PatternAction, PatternStore.PatternEvent>> {
    private final a_2<PatternStore> interactorProvider;

    public PatternDetailBinderFactory(a_2<PatternStore> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static PatternDetailBinderFactory create(a_2<PatternStore> interactorProvider) {
        return new PatternDetailBinderFactory(interactorProvider);
    }

    public static ViewBinder<PatternStore.PatternAction, PatternStore.PatternEvent> provideBinder(PatternStore interactor) {
        // The module's binder passes through e_2.e before it is returned.
        return e_2.e(PatternDetailModule.INSTANCE.provideBinder(interactor));
    }

    @Override
    public ViewBinder<PatternStore.PatternAction, PatternStore.PatternEvent> get() {
        return provideBinder(interactorProvider.get());
    }
}
