package app.di;

import com.priverex.mobile.di.App;

import dagger.android.DispatchingAndroidInjector;

public final class AppInjectorBinder {

  // Stores the injector on the application instance.
  public static void bindInjector(App app, DispatchingAndroidInjector<Object> injector) {
    // Replaces any injector already stored on this app instance.
    app.injector = injector;
  }
}
