/*
 * Sets the public binder field of an OrdersFragment, which getBinder requires before
 * dispatchInitialActions or render use it.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.ProfileViewModel;

public final class OrdersFragmentInjector {
    public static void injectBinder(OrdersFragment instance, ViewBinder<ProfileViewModel.Action, ProfileViewModel.State> binder) {
        instance.binder = binder;
    }
}
