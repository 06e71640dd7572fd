/*
 * Injects the settings screen's ViewBinder by writing it straight into the fragment's public
 * binder field.
 */
package app.settings;

import app.mvi.ViewBinder;

import app.notifications.NotificationSettingsViewModel.SettingsAction;
import app.notifications.NotificationSettingsViewModel.SettingsState;

public final class SettingsBinder {

    public static void bind(SettingsFragment $this, ViewBinder<SettingsAction, SettingsState> viewBinder) {
        $this.binder = viewBinder;
    }

}
