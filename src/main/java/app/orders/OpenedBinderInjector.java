/*
 * Sets the public binder field of an OpenedOrdersFragment from outside; until then getBinder finds
 * it null.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.OrdersViewModel;

public final class OpenedBinderInjector {
    public static void injectBinder(OpenedOrdersFragment openedOrdersFragment, ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> viewBinder) {
        openedOrdersFragment.binder = viewBinder;
    }
}
