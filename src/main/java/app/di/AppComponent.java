package app.di;

import android.app.Application;

import com.priverex.mobile.di.App;

/**
 * Main Android Application Component
 */
public interface AppComponent {
  /**
   * Each setter returns the builder so calls chain; build() produces the AppComponent.
   */
  interface Builder {
    // Supply the Application object to the Component.
    Builder application(Application application);

    Builder repositoryProvider(RepositoryProvider repositoryProvider);

    Builder tradingService(TradingService broker);

    AppComponent build();
  }

  // Inject the application with dependencies.
  void inject(App instance);
}
