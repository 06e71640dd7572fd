/*
 * Fragment for the closed-orders tab, which reports OrderType.CLOSED to its base class and returns
 * a binder that must be set through ClosedOrdersFragmentInjector before getBinder is first called.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.OrdersViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedOrdersFragment extends BaseOrdersFragment {
    private final OrderType state = OrderType.CLOSED;
    public ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> binder;

    @Override // app.orders.BaseOrdersFragment
    public OrderType getOrderType() {
        return this.state;
    }

    @Override // app.orders.BaseOrdersFragment
    public ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> getBinder() {
        ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> viewBinder = this.binder;
        if (viewBinder != null) {
            return viewBinder;
        }
        // Reading the binder before it is injected throws an uninitialized-property error, so the
        // null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binder");
        return null;
    }
}
