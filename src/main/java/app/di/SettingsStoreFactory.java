/*
 * Supplies SettingsStore objects built by TradingService from the provided Context; each get()
 * yields a new PreferencesCache over the private user_data_key preferences file.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import sa.Providers;
import app.market.SettingsStore;

public final class SettingsStoreFactory implements Factory<SettingsStore> {
  private final Provider<Context> contextProvider;

  public SettingsStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsStore get() {
    // The Context provider is read on every call, not captured at construction.
    return newInstance(contextProvider.get());
  }

  public static SettingsStoreFactory create(Provider<Context> contextProvider) {
    return new SettingsStoreFactory(contextProvider);
  }

  public static SettingsStore newInstance(Context context) {
    return Providers.checkNotNull(TradingService.INSTANCE.provideSettingsStore(context));
  }
}
