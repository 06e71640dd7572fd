/*
 * Supplies Dagger with the Navigator read from RepositoryProvider's shared lazily created holder;
 * nothing is constructed here, so every get() returns whatever that one holder returns.
 */
package app.di;

import dagger.internal.Factory;
import sa.Providers;
import navigation.Navigator;

public final class NavigatorFactory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return newInstance();
  }

  public static NavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator newInstance() {
    return Providers.checkNotNull(RepositoryProvider.INSTANCE.getUserRepository());
  }

  private static final class InstanceHolder {
    private static final NavigatorFactory INSTANCE = new NavigatorFactory();
  }
}
