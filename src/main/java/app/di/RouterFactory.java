package app.di;

import dagger.internal.Factory;
import sa.Providers;
import navigation.Router;

/**
 * Stateless shared factory; each get() asks RepositoryProvider for the router again.
 */
public final class RouterFactory implements Factory<Router> {
  @Override
  public Router get() {
    return newInstance();
  }

  public static RouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Router newInstance() {
    return Providers.checkNotNull(RepositoryProvider.INSTANCE.getSessionRepository());
  }

  private static final class InstanceHolder {
    private static final RouterFactory INSTANCE = new RouterFactory();
  }
}
