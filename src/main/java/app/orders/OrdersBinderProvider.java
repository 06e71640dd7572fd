/*
 * Supplies a ViewBinder for the orders screen. get pulls an OrdersViewModel from the injected
 * provider and hands it to provideBinder. provideBinder builds a new binder through OrdersModule2
 * and returns what sa.e_2.e gives back for it. create is a static shortcut for the constructor.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.OrdersViewModel;

public final class OrdersBinderProvider implements sa.c_2<ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState>> {
    private final hd.a_2<OrdersViewModel> interactorProvider;

    public OrdersBinderProvider(hd.a_2<OrdersViewModel> provider) {
        this.interactorProvider = provider;
    }

    public static OrdersBinderProvider create(hd.a_2<OrdersViewModel> provider) {
        return new OrdersBinderProvider(provider);
    }

    public static ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> provideBinder(OrdersViewModel ordersViewModel) {
        return sa.e_2.e(OrdersModule2.instance.provideOrderBinder(ordersViewModel));
    }

    @Override
    public ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> get() {
        return provideBinder(this.interactorProvider.get());
    }
}
