/*
 * Builds the ViewBinder for OrdersViewModel actions and view states. get() takes an
 * OrdersViewModel from the injected a_2 provider and hands it to the static provide, which calls
 * TradingModule.INSTANCE.provideBinder and returns the result through e_2.e. create only wraps the
 * constructor.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.OrdersViewModel;
import hd.a_2;
import sa.c_2;
import sa.e_2;

public final class OrderDetailsBinderFactory implements c_2<ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState>> {
  private final a_2<OrdersViewModel> interactorProvider;

  public OrderDetailsBinderFactory(a_2<OrdersViewModel> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> get() {
    return provide(interactorProvider.get());
  }

  public static OrderDetailsBinderFactory create(a_2<OrdersViewModel> interactorProvider) {
    return new OrderDetailsBinderFactory(interactorProvider);
  }

  public static ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState> provide(OrdersViewModel interactor) {
    return e_2.e(TradingModule.INSTANCE.provideBinder(interactor));
  }
}
