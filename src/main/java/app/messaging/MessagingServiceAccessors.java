/*
 * Static setters that write a settings store and a signals service straight into the matching
 * fields of a given FirebaseMessagingService.
 */
package app.messaging;

import com.priverex.mobile.notification.FirebaseMessagingService;

import app.market.SettingsStore;
import app.market.SignalsService;

public final class MessagingServiceAccessors {

    public static void setSettingsStore(FirebaseMessagingService s, SettingsStore store) {
        s.settingsStore = store;
    }

    public static void setSignalsService(FirebaseMessagingService s, SignalsService service) {
        s.signalsService = service;
    }

}
