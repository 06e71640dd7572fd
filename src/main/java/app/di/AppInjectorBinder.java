package app.di;

import com.priverex.mobile.di.App;

import qa.DispatchingInjector;

public final class AppInjectorBinder {

  // Stores the injector on the application instance.
  public static void bindInjector(App app, DispatchingInjector<Object> injector) {
    // Replaces any injector already stored on this app instance.
    app.injector = injector;
  }
}
