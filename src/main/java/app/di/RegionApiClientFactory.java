/*
 * Supplies RegionApiClient objects to Dagger; TradingService.INSTANCE builds each one with a fixed
 * key string, and get() and newInstance() share that path.
 */
package app.di;

import remote.RegionApiClient;
import dagger.internal.Factory;
import sa.Providers;

public final class RegionApiClientFactory implements Factory<RegionApiClient> {
  @Override
  public RegionApiClient get() {
    return newInstance();
  }

  public static RegionApiClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionApiClient newInstance() {
    return Providers.checkNotNull(TradingService.INSTANCE.provideRegionApi());
  }

  /**
   * Class loading on first create() builds the one shared factory.
   */
  private static final class InstanceHolder {
    private static final RegionApiClientFactory INSTANCE = new RegionApiClientFactory();
  }
}
