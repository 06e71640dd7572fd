/*
 * Supplies AccountApiClient objects to Dagger; get() and newInstance() each obtain a newly
 * constructed client from TradingService.INSTANCE.
 */
package app.di;

import remote.AccountApiClient;
import dagger.internal.Factory;
import sa.Providers;

public final class AccountApiClientFactory implements Factory<AccountApiClient> {
  @Override
  public AccountApiClient get() {
    return newInstance();
  }

  public static AccountApiClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountApiClient newInstance() {
    return Providers.checkNotNull(TradingService.INSTANCE.provideAccountApi());
  }

  /**
   * JVM class loading builds the shared factory once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AccountApiClientFactory INSTANCE = new AccountApiClientFactory();
  }
}
