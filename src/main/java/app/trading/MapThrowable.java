/*
 * Maps any Throwable to ErrorOrderClosing with code -1, ignoring its type and message;
 * TradingPresenter applies it in the CloseAll chain.
 */
package app.trading;

import app.trading.TradingPresenter.ViewState;
import td.l_2;
import util.k_2;
import util.m_2;

final class MapThrowable extends m_2<ViewState> implements l_2<Throwable, ViewState> {
   public static final MapThrowable INSTANCE = new MapThrowable();

   @Override
   public final ViewState N(Throwable it) {
      k_2.e(it, "it");
      return new ViewState.ErrorOrderClosing(-1);
   }

   MapThrowable() {
      super(1);
   }
}
