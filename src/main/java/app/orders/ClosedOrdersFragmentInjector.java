/*
 * Sets the public binder field of a ClosedOrdersFragment, which its getBinder needs before first
 * use.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.OrdersViewModel;

public final class ClosedOrdersFragmentInjector {
    public static void injectBinder(ClosedOrdersFragment instance, ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> binder) {
        instance.binder = binder;
    }
}
