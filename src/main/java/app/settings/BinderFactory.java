/*
 * Supplies the settings screen's ViewBinder on demand. get() takes a NotificationSettingsViewModel
 * from the stored provider and hands it to provideBinder. provideBinder asks
 * SettingsModule.createBinder for a new binder around that view model and passes the result
 * through e_2.e.
 */
package app.settings;

import hd.a_2;

import app.mvi.ViewBinder;

import app.notifications.NotificationSettingsViewModel;
import app.notifications.NotificationSettingsViewModel.SettingsAction;
import app.notifications.NotificationSettingsViewModel.SettingsState;

import sa.c_2;
import sa.e_2;

public final class BinderFactory implements c_2<ViewBinder<SettingsAction, SettingsState>> {
    private final a_2<NotificationSettingsViewModel> interactorProvider;

    public BinderFactory(a_2<NotificationSettingsViewModel> provider) {
        this.interactorProvider = provider;
    }

    public static BinderFactory create(a_2<NotificationSettingsViewModel> provider) {
        return new BinderFactory(provider);
    }

    public static ViewBinder<SettingsAction, SettingsState> provideBinder(NotificationSettingsViewModel notificationSettingsInteractor) {
        return e_2.e(SettingsModule.INSTANCE.createBinder(notificationSettingsInteractor));
    }


    @Override
    public ViewBinder<SettingsAction, SettingsState> get() {
        // The provider is queried on every call, so each get() yields a binder built around
        // whatever view model the provider returns at that moment.
        return provideBinder(this.interactorProvider.get());
    }
}
