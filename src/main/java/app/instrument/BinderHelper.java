/*
 * Assigns a view binder into SignalsFragment's public binder field, which getBinder returns
 * whenever actions are dispatched.
 */
package app.instrument;

import app.mvi.ViewBinder;
import app.notifications.SymbolSelectFeature;

public final class BinderHelper {
   // Injects the binder into the fragment.
   public static void setBinder(SignalsFragment fragment, ViewBinder<SymbolSelectFeature.Action, SymbolSelectFeature.ViewState> binder) {
      fragment.binder = binder;
   }
}
