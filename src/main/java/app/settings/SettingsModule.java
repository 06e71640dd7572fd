/*
 * Holds the single shared instance that both factories call to build the settings screen's
 * objects. createInteractor builds a NotificationSettingsViewModel from the settings store, the
 * signals service, the topic subscriber and the trading repository. createBinder wraps a view
 * model in a new ViewBinder. Each argument is passed to k_2.e with its parameter name before it is
 * used.
 */
package app.settings;

import app.market.FirebaseTopicSubscriber;
import app.market.SettingsStore;
import app.market.SignalsService;
import app.market.TradingRepository;

import app.mvi.ViewBinder;

import app.notifications.NotificationSettingsViewModel;
import app.notifications.NotificationSettingsViewModel.SettingsAction;
import app.notifications.NotificationSettingsViewModel.SettingsState;

import util.k_2;

/**
 * Creates the settings screen's binder and interactor.
 */
public final class SettingsModule {
    /**
     * The private constructor makes this the only instance.
     */
    public static final SettingsModule INSTANCE = new SettingsModule();

    private SettingsModule() {
    }

    public final ViewBinder<SettingsAction, SettingsState> createBinder(NotificationSettingsViewModel interactor) {
        k_2.e(interactor, "interactor");
        // A new binder is created on every call; nothing is cached here.
        return new ViewBinder<SettingsAction, SettingsState>(interactor);
    }

    public final NotificationSettingsViewModel createInteractor(SettingsStore cacheService,
                                                             SignalsService subscriptionService,
                                                             FirebaseTopicSubscriber firebaseService,
                                                             TradingRepository profileService) {
        k_2.e(cacheService, "cacheService");
        k_2.e(subscriptionService, "subscriptionService");
        k_2.e(firebaseService, "firebaseService");
        k_2.e(profileService, "profileService");
        // The arguments go to the constructor in the same order as the parameters, with the
        // signals service second and the topic subscriber third.
        return new NotificationSettingsViewModel(cacheService, subscriptionService, firebaseService, profileService);
    }
}
