/*
 * Turns an adapter row click into a SelectSymbol action that carries the clicked SymbolModel and
 * the fragment's instrument type, and dispatches it through the fragment's binder.
 */
package app.instrument;

import app.detection.SymbolModel;
import app.notifications.SymbolSelectFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemClickHandler extends Lambda implements Function1 {
   final SignalsFragment fragment;

   public final void handleClick(SymbolModel it) {
      this.fragment.getBinder().dispatch(new SymbolSelectFeature.Action.SelectSymbol(it, this.fragment.getInstrumentType()));
   }

   ItemClickHandler(SignalsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object item) {
      // The untyped Function1 argument is cast to SymbolModel, so passing any other type throws
      // ClassCastException.
      this.handleClick((SymbolModel)item);
      return Unit.INSTANCE;
   }
}
