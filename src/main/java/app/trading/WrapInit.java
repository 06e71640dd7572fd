/*
 * N passes the Init it receives to s_2.b and returns the result; TradingPresenter applies it with
 * i_2.a after SubscribeOnInit in the ViewCreated branch.
 */
package app.trading;

import app.trading.TradingPresenter.ViewState;
import td.l_2;
import util.k_2;
import util.m_2;
import x1.s_2;

final class WrapInit extends m_2<x1.m_2<? extends ViewState.Init>>
        implements l_2<ViewState.Init, x1.m_2<? extends ViewState.Init>> {
   public static final WrapInit INSTANCE = new WrapInit();

   @Override
   public final x1.m_2<ViewState.Init> N(ViewState.Init it) {
      k_2.e(it, "it");
      return s_2.b(it);
   }

   WrapInit() {
      super(1);
   }
}
