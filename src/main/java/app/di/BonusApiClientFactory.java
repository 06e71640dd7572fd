/*
 * Supplies BonusApiClient objects to Dagger; get() and newInstance() each delegate to
 * TradingService.INSTANCE, which returns a newly constructed client each time.
 */
package app.di;

import remote.BonusApiClient;
import dagger.internal.Factory;
import sa.Providers;

public final class BonusApiClientFactory implements Factory<BonusApiClient> {
  @Override
  public BonusApiClient get() {
    return newInstance();
  }

  public static BonusApiClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusApiClient newInstance() {
    return Providers.checkNotNull(TradingService.INSTANCE.provideBonusApi());
  }

  /**
   * The holder class loads on the first create() call, creating the single factory then.
   */
  private static final class InstanceHolder {
    private static final BonusApiClientFactory INSTANCE = new BonusApiClientFactory();
  }
}
