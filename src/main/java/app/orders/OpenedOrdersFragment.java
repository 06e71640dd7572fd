/*
 * Fixes the base fragment to the OPENED tab and holds the binder that OpenedBinderInjector
 * assigns. getBinder returns that binder; if it is unset, getBinder passes the field name to
 * ud.k_2.r and returns null.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.OrdersViewModel;

public final class OpenedOrdersFragment extends BaseOrdersFragment {
    private final OrderType orderType = OrderType.OPENED;
    public ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> binder;

    @Override
    public ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> getBinder() {
        ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> viewBinder = this.binder;
        if (viewBinder != null) {
            return viewBinder;
        }
        ud.k_2.r("binder");
        return null;
    }

    @Override
    public OrderType getOrderType() {
        return this.orderType;
    }
}
