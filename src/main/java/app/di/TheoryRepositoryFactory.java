/*
 * Supplies TheoryRepository objects: get() resolves the Context provider on each call, and
 * TradingService constructs a new repository from that Context after rejecting null.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import sa.Providers;
import app.market.TheoryRepository;

public final class TheoryRepositoryFactory implements Factory<TheoryRepository> {
  private final Provider<Context> contextProvider;

  public TheoryRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TheoryRepository get() {
    return newInstance(contextProvider.get());
  }

  public static TheoryRepositoryFactory create(Provider<Context> contextProvider) {
    return new TheoryRepositoryFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already have a Context.
   */
  public static TheoryRepository newInstance(Context context) {
    return Providers.checkNotNull(TradingService.INSTANCE.provideTheoryRepository(context));
  }
}
