/*
 * Assigns a binder to PatternsFragment's public binder field, which getBinder reads whenever the
 * fragment dispatches actions.
 */
package app.patterns;

import app.feature.ProfileStore;

import app.mvi.ViewBinder;

public final class PatternsBinderInjector {

    public static void injectBinder(
            PatternsFragment instance,
            ViewBinder<ProfileStore.ProfileAction, ProfileStore.ProfileEvent> binder
    ) {
        instance.binder = binder;
    }
}
