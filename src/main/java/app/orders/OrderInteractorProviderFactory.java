/*
 * Supplies a TradingPresenter. get() takes a TradingClient from the injected a_2 provider and
 * passes it to the static provide, which calls OrdersModule.provideInteractor and returns the
 * result through e_2.e. create only wraps the constructor.
 */
package app.orders;

import app.market.TradingClient;
import app.trading.TradingPresenter;
import hd.a_2;
import sa.c_2;
import sa.e_2;

public final class OrderInteractorProviderFactory implements c_2<TradingPresenter> {
  private final a_2<TradingClient> serviceProvider;

  public OrderInteractorProviderFactory(a_2<TradingClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TradingPresenter get() {
    return provide(serviceProvider.get());
  }

  public static OrderInteractorProviderFactory create(a_2<TradingClient> serviceProvider) {
    return new OrderInteractorProviderFactory(serviceProvider);
  }

  public static TradingPresenter provide(TradingClient service) {
    return e_2.e(OrdersModule.provideInteractor(service));
  }
}
