/*
 * Static provider methods for the patterns screen. One builds a new ProfileStore from the three
 * services and the other wraps a store in a new ViewBinder. Each method first passes every
 * argument, together with its parameter name, to k_2.e.
 */
package app.patterns;

import app.feature.ProfileStore;

import app.market.TradingRepository;

import app.mvi.ViewBinder;

import remote.BannerApiClient;
import remote.RegionApiClient;

import util.k_2;

public final class PatternsModule {

    /**
     * The private constructor keeps callers on the static methods.
     */
    private PatternsModule() {
    }

    static {
        new PatternsModule();
    }

    public static ProfileStore providePatternsInteractor(
            RegionApiClient mt5Service,
            BannerApiClient advertiseService,
            TradingRepository profileService
    ) {
        k_2.e(mt5Service, "mt5Service");
        k_2.e(advertiseService, "advertiseService");
        k_2.e(profileService, "profileService");
        return new ProfileStore(mt5Service, advertiseService, profileService);
    }

    public static ViewBinder<ProfileStore.ProfileAction, ProfileStore.ProfileEvent> providePatternsBinder(
            ProfileStore interactor
    ) {
        k_2.e(interactor, "interactor");
        return new ViewBinder<>(interactor);
    }


}
