/*
 * Sets the public binder field of a PendingOrdersFragment from outside; until then getBinder finds
 * it null.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.OrdersViewModel;

public final class PendingBinderInjector {
    public static void injectBinder(PendingOrdersFragment pendingOrdersFragment, ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> viewBinder) {
        pendingOrdersFragment.binder = viewBinder;
    }
}
