/*
 * Supplies PromoRepository objects to Dagger; get() and newInstance() ask TradingService.INSTANCE,
 * which constructs a new repository on each call.
 */
package app.di;

import dagger.internal.Factory;
import sa.Providers;
import app.market.PromoRepository;

public final class PromoRepositoryFactory implements Factory<PromoRepository> {
  @Override
  public PromoRepository get() {
    return newInstance();
  }

  public static PromoRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoRepository newInstance() {
    return Providers.checkNotNull(TradingService.INSTANCE.providePromoRepository());
  }

  /**
   * The holder loads on the first create() call, building the single factory then.
   */
  private static final class InstanceHolder {
    private static final PromoRepositoryFactory INSTANCE = new PromoRepositoryFactory();
  }
}
