/*
 * Exposes the Router and Navigator of one NavigatorHolder, taken from
 * NavigatorHolder.Companion.getInstance through a static lazy value; RouterFactory and
 * NavigatorFactory read both through INSTANCE, so every injected Router and Navigator comes from
 * that holder.
 */
package app.di;

import id.Lazy;
import id.LazyValue;
import navigation.Navigator;
import w3.NavigatorHolder;
import navigation.Router;

public final class RepositoryProvider {

  public static final RepositoryProvider INSTANCE = new RepositoryProvider();

  private RepositoryProvider() {}

  // Created on first use.
  private final static LazyValue<NavigatorHolder<Navigator>> lazyRepository =
      Lazy.lazy(NavigatorHolder.Companion::getInstance);

  private NavigatorHolder<Navigator> getRepositoryHolder() {
    return lazyRepository.getValue();
  }

  public final Router getSessionRepository() {
    Router router = getRepositoryHolder().getRouter();
    return router;
  }

  public final Navigator getUserRepository() {
    return getRepositoryHolder().getNavigator();
  }
}
