/*
 * Builds the ViewBinder for TradingPresenter actions and view states. get() takes a
 * TradingPresenter from the injected a_2 provider and hands it to the static provide, which calls
 * OrdersModule.provideBinder and returns the result through e_2.e. create only wraps the
 * constructor.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.TradingPresenter;
import hd.a_2;
import sa.c_2;
import sa.e_2;

public final class OrderBinderFactory implements c_2<ViewBinder<TradingPresenter.Action, TradingPresenter.ViewState>> {
  private final a_2<TradingPresenter> interactorProvider;

  public OrderBinderFactory(a_2<TradingPresenter> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewBinder<TradingPresenter.Action, TradingPresenter.ViewState> get() {
    return provide(interactorProvider.get());
  }

  public static OrderBinderFactory create(a_2<TradingPresenter> interactorProvider) {
    return new OrderBinderFactory(interactorProvider);
  }

  public static ViewBinder<TradingPresenter.Action, TradingPresenter.ViewState> provide(TradingPresenter interactor) {
    return e_2.e(OrdersModule.provideBinder(interactor));
  }
}
