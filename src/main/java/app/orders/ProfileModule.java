/*
 * Singleton with the profile factories. One wraps a TradingRepository in a new ProfileViewModel,
 * and the other wraps that view model in a new ViewBinder. Each factory first passes its argument
 * and its name to ud.k_2.e.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.market.TradingRepository;
import app.trading.ProfileViewModel;

public final class ProfileModule {
    public static final ProfileModule instance = new ProfileModule();

    private ProfileModule() {
    }

    public final ProfileViewModel provideProfileInteractor(TradingRepository profileService) {
        ud.k_2.e(profileService, "profileService");
        return new ProfileViewModel(profileService);
    }

    public final ViewBinder<ProfileViewModel.Action, ProfileViewModel.State> provideProfileBinder(ProfileViewModel interactor) {
        ud.k_2.e(interactor, "interactor");
        return new ViewBinder<>(interactor);
    }
}
