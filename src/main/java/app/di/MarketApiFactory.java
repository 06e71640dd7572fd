/*
 * Supplies MarketApi objects to Dagger; get() and newInstance() obtain a newly constructed
 * MarketApi from TradingService.INSTANCE.
 */
package app.di;

import dagger.internal.Factory;
import sa.Providers;
import app.market.MarketApi;

public final class MarketApiFactory implements Factory<MarketApi> {
  @Override
  public MarketApi get() {
    return newInstance();
  }

  public static MarketApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketApi newInstance() {
    return Providers.checkNotNull(TradingService.INSTANCE.provideMarketApi());
  }

  /**
   * Class loading on the first create() builds the one factory.
   */
  private static final class InstanceHolder {
    private static final MarketApiFactory INSTANCE = new MarketApiFactory();
  }
}
