/*
 * Supplies the symbol-selection view binder to Dagger: get() pulls a SymbolSelectFeature from the
 * injected provider and passes it to newBinder. newBinder delegates to SignalsModule.provideBinder
 * and uses Preconditions.checkNotNullFromProvides to reject a null result.
 */
package app.instrument;

import app.notifications.SymbolSelectFeature;
import app.mvi.ViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BinderFactory implements Factory<ViewBinder<SymbolSelectFeature.Action, SymbolSelectFeature.ViewState>> {
   private final Provider<SymbolSelectFeature> provider;

   public BinderFactory(Provider<SymbolSelectFeature> provider) {
      this.provider = provider;
   }

   public static BinderFactory create(Provider<SymbolSelectFeature> provider) {
      return new BinderFactory(provider);
   }

   public static ViewBinder<SymbolSelectFeature.Action, SymbolSelectFeature.ViewState> newBinder(SymbolSelectFeature interactor) {
      return Preconditions.checkNotNullFromProvides(SignalsModule.INSTANCE.provideBinder(interactor));
   }

   @Override
   public ViewBinder<SymbolSelectFeature.Action, SymbolSelectFeature.ViewState> get() {
      // A new interactor is requested from the provider on every call, so whether binders share
      // one interactor depends on how that provider is scoped.
      return newBinder(this.provider.get());
   }
}
