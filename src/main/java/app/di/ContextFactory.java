/*
 * Provides the application Context to Dagger: get() reads the Application from the injected
 * provider and passes it to ApplicationModule.provideContext, which returns
 * app.getApplicationContext().
 */
package app.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import sa.Providers;

public final class ContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public ContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider is resolved here rather than in the constructor, so the Application is obtained
    // only when a Context is requested.
    return provideContext(applicationProvider.get());
  }

  public static Context provideContext(Application app) {
    return Providers.checkNotNull(ApplicationModule.INSTANCE.provideContext(app));
  }

  public static ContextFactory create(
          Provider<Application> applicationProvider) {
    return new ContextFactory(applicationProvider);
  }
}
