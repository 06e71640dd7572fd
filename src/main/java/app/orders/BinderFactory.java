/*
 * Builds the orders screen's view binder by taking an OrdersViewModel from the held provider and
 * handing it to OrdersModule.createBinder.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.OrdersViewModel;

public final class BinderFactory implements sa.c_2<ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState>> {
    private final hd.a_2<OrdersViewModel> interactorProvider;

    public BinderFactory(hd.a_2<OrdersViewModel> provider) {
        this.interactorProvider = provider;
    }

    @Override
    public ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> get() {
        // Each call asks the provider again, so whether the same view model is reused depends on
        // that provider.
        return provideBinder(this.interactorProvider.get());
    }

    public static BinderFactory create(hd.a_2<OrdersViewModel> provider) {
        return new BinderFactory(provider);
    }

    public static ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> provideBinder(OrdersViewModel ordersViewModel) {
        return sa.e_2.e(OrdersModule.INSTANCE.createBinder(ordersViewModel));
    }
}
