/*
 * Supplies view binders for the patterns screen from a ProfileStore provider. get() pulls a store
 * from the provider on every call and hands it to newInstance, which builds the binder through
 * PatternsModule.providePatternsBinder and returns it after passing it through sa.e_2.e.
 */
package app.patterns;

import app.feature.ProfileStore;

import app.mvi.ViewBinder;

import hd.a_2;

import sa.c_2;

public final class PatternsBinderFactory implements c_2<ViewBinder<ProfileStore.ProfileAction, ProfileStore.ProfileEvent>> {

    private final a_2<ProfileStore> profileStoreProvider;


    public PatternsBinderFactory(
            a_2<ProfileStore> profileStore
    ) {
        this.profileStoreProvider = profileStore;
    }

    public static PatternsBinderFactory create(
            a_2<ProfileStore> profileStoreProvider
    ) {
        return new PatternsBinderFactory(profileStoreProvider);
    }

    /**
     * Can be called without a provider; PatternsModule.providePatternsBinder wraps the given store
     * in a new ViewBinder.
     */
    public static ViewBinder<ProfileStore.ProfileAction, ProfileStore.ProfileEvent> newInstance(
            ProfileStore store
    ) {
        return sa.e_2.e(PatternsModule.providePatternsBinder(store));
    }

    @Override
    public ViewBinder<ProfileStore.ProfileAction, ProfileStore.ProfileEvent> get() {
        return newInstance(profileStoreProvider.get());
    }
}
