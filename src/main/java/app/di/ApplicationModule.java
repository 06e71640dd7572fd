/*
 * Maps the injected Application to its application Context; Kotlin's Intrinsics checks throw a
 * NullPointerException if app is null, or if getApplicationContext returns null.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationModule {

  public static final ApplicationModule INSTANCE = new ApplicationModule();

  private ApplicationModule() {}

  public final Context provideContext(Application app) {
    Intrinsics.checkNotNullParameter(app, "app");
    Context applicationContext = app.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
    return applicationContext;
  }

}
