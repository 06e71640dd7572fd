/*
 * Assigns the binder on an OrderDetailsFragment from outside. getBinder relies on this having run
 * before any dispatch.
 */
package app.orders;

import app.mvi.ViewBinder;
import app.trading.TradingPresenter;

public final class OrderDetailsFragmentInjector {
  public static void setBinder(OrderDetailsFragment target, ViewBinder<TradingPresenter.Action, TradingPresenter.ViewState> binder) {
    target.binder = binder;
  }
}
