/*
 * Supplies RelativeTimeFormatter instances: get() resolves the Context provider on every call, and
 * TradingService builds a new formatter from that Context, throwing a NullPointerException if it
 * is null.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import sa.Providers;
import app.market.RelativeTimeFormatter;

public final class RelativeTimeFormatterFactory implements Factory<RelativeTimeFormatter> {
  private final Provider<Context> contextProvider;

  public RelativeTimeFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RelativeTimeFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static RelativeTimeFormatterFactory create(Provider<Context> contextProvider) {
    return new RelativeTimeFormatterFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context, bypassing the provider.
   */
  public static RelativeTimeFormatter newInstance(Context context) {
    return Providers.checkNotNull(TradingService.INSTANCE.provideRelativeTimeFormatter(context));
  }
}
