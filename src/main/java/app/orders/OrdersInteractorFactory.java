/*
 * Supplies an OrdersViewModel. get() takes a TradingClient from the injected a_2 provider and
 * passes it to the static provide, which calls TradingModule.INSTANCE.provideInteractor and
 * returns the result through e_2.e. create only wraps the constructor.
 */
package app.orders;

import app.market.TradingClient;
import app.trading.OrdersViewModel;
import hd.a_2;
import sa.c_2;
import sa.e_2;

public final class OrdersInteractorFactory implements c_2<OrdersViewModel> {
  private final a_2<TradingClient> serviceProvider;

  public OrdersInteractorFactory(a_2<TradingClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrdersViewModel get() {
    return provide(serviceProvider.get());
  }

  public static OrdersInteractorFactory create(a_2<TradingClient> serviceProvider) {
    return new OrdersInteractorFactory(serviceProvider);
  }

  public static OrdersViewModel provide(TradingClient service) {
    return e_2.e(TradingModule.INSTANCE.provideInteractor(service));
  }
}
