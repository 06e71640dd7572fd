/*
 * Supplies TradingClient objects to Dagger; get() and newInstance() each obtain a newly
 * constructed client from TradingService.INSTANCE.
 */
package app.di;

import dagger.internal.Factory;
import sa.Providers;
import app.market.TradingClient;

public final class TradingClientFactory implements Factory<TradingClient> {
  @Override
  public TradingClient get() {
    return newInstance();
  }

  public static TradingClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradingClient newInstance() {
    return Providers.checkNotNull(TradingService.INSTANCE.provideTradingClient());
  }

  /**
   * Loaded on the first create() call, so one factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final TradingClientFactory INSTANCE = new TradingClientFactory();
  }
}
