/*
 * Static setters that place the binder and the SettingsStore into an AccountCreatedFragment; each
 * writes one field without any null check.
 */
package account.deposit;

import app.auth.AccountCreatedStore;
import app.market.SettingsStore;
import app.mvi.ViewBinder;

public final class PresenterInjector {

    public static void setInteractorBinder(AccountCreatedFragment fragment, ViewBinder<AccountCreatedStore.Action, AccountCreatedStore.State> binder) {
        fragment.binder = binder;
    }

    public static void setCacheService(AccountCreatedFragment fragment, SettingsStore cacheService) {
        fragment.cacheService = cacheService;
    }
}
