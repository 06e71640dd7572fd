/*
 * Supplies a ViewBinder for the profile screen. get pulls a ProfileViewModel from the injected
 * provider, and provideBinder builds a new binder for it through ProfileModule. The result passes
 * through sa.e_2.e before it is returned. create is a static shortcut for the constructor.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.ProfileViewModel;

public final class ProfileBinderProvider implements sa.c_2<ViewBinder<ProfileViewModel.Action, ProfileViewModel.State>> {
    private final hd.a_2<ProfileViewModel> interactorProvider;

    public ProfileBinderProvider(hd.a_2<ProfileViewModel> provider) {
        this.interactorProvider = provider;
    }

    public static ProfileBinderProvider create(hd.a_2<ProfileViewModel> provider) {
        return new ProfileBinderProvider(provider);
    }

    public static ViewBinder<ProfileViewModel.Action, ProfileViewModel.State> provideBinder(ProfileViewModel profileViewModel) {
        return sa.e_2.e(ProfileModule.instance.provideProfileBinder(profileViewModel));
    }

    @Override
    public ViewBinder<ProfileViewModel.Action, ProfileViewModel.State> get() {
        return provideBinder(this.interactorProvider.get());
    }
}
