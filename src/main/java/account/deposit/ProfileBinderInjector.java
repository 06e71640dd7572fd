/*
 * Assigns an auth view binder to a LoginFragment's public binder field.
 */
package account.deposit;

import app.auth.AuthFeature;
import app.mvi.ViewBinder;

public final class ProfileBinderInjector {
    public static void injectBinder(LoginFragment fragment, ViewBinder<AuthFeature.Action, AuthFeature.State> binder) {
        fragment.binder = binder;
    }
}
