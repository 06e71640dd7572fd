/*
 * Supplies the settings screen's NotificationSettingsViewModel on demand. It holds four providers:
 * the settings store, the signals service, the topic subscriber and the trading repository. get()
 * pulls one value from each and passes them to provideInteractor, which forwards them in that
 * order to SettingsModule.createInteractor and passes the result through e_2.e. The create and
 * constructor parameters use that same order, which differs from the order in which the fields are
 * declared.
 */
package app.settings;

import hd.a_2;

import app.market.FirebaseTopicSubscriber;
import app.market.SettingsStore;
import app.market.SignalsService;
import app.market.TradingRepository;

import app.notifications.NotificationSettingsViewModel;

import sa.c_2;
import sa.e_2;

public final class InteractorFactory implements c_2<NotificationSettingsViewModel> {
    private final a_2<SettingsStore> cacheServiceProvider;
    private final a_2<FirebaseTopicSubscriber> firebaseServiceProvider;
    private final a_2<SignalsService> subscriptionServiceProvider;
    private final a_2<TradingRepository> profileServiceProvider;

    /**
     * provider2 is the SignalsService and provider3 the FirebaseTopicSubscriber, so swapping these
     * two arguments would not compile but would be easy to misread.
     */
    public InteractorFactory(a_2<SettingsStore> provider, a_2<SignalsService> provider2, a_2<FirebaseTopicSubscriber> provider3, a_2<TradingRepository> provider4) {
        this.cacheServiceProvider = provider;
        this.subscriptionServiceProvider = provider2;
        this.firebaseServiceProvider = provider3;
        this.profileServiceProvider = provider4;
    }

    public static InteractorFactory create(a_2<SettingsStore> provider, a_2<SignalsService> provider2, a_2<FirebaseTopicSubscriber> provider3, a_2<TradingRepository> provider4) {
        return new InteractorFactory(provider, provider2, provider3, provider4);
    }

    public static NotificationSettingsViewModel provideInteractor(SettingsStore settingsService, SignalsService subscriptionService, FirebaseTopicSubscriber firebaseService, TradingRepository profileService) {
        return e_2.e(SettingsModule.INSTANCE.createInteractor(settingsService, subscriptionService, firebaseService, profileService));
    }

    @Override
    public NotificationSettingsViewModel get() {
        // Every get() calls get() on all four providers and builds a fresh view model from them.
        return provideInteractor(this.cacheServiceProvider.get(), this.subscriptionServiceProvider.get(), this.firebaseServiceProvider.get(), this.profileServiceProvider.get());
    }
}
