package com.priverex.mobile.notification;

import app.market.SettingsStore;
import app.market.SignalsService;

import dagger.android.AndroidInjection;

import x1.o_2;

/**
 * Push-messaging service. A new token is kept in the settings store and the signals service is
 * asked to register it with the backend. Its two fields are filled by injection in onCreate (see
 * app.messaging.MessagingServiceAccessors).
 */
public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    public SettingsStore settingsStore;

    public SignalsService signalsService;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        settingsStore.cacheFcmToken(token);
        // Nothing waits for the registration: its outcome is not used here.
        signalsService.refreshToken().a(new o_2<Object>() {
            @Override
            public void h(t1.c_2 disposable) {
            }

            @Override
            public void a(Object value) {
            }

            @Override
            public void c(Throwable error) {
            }
        });
    }
}
