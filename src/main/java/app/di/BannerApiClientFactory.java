/*
 * Supplies BannerApiClient objects to Dagger; both get() and newInstance() ask
 * TradingService.INSTANCE, which constructs a new client on every call.
 */
package app.di;

import remote.BannerApiClient;
import dagger.internal.Factory;
import sa.Providers;

public final class BannerApiClientFactory implements Factory<BannerApiClient> {
  @Override
  public BannerApiClient get() {
    return newInstance();
  }

  public static BannerApiClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerApiClient newInstance() {
    return Providers.checkNotNull(TradingService.INSTANCE.provideBannerApi());
  }

  /**
   * Initialised only when create() first reads INSTANCE, so one factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final BannerApiClientFactory INSTANCE = new BannerApiClientFactory();
  }
}
