/*
 * N returns its argument unchanged, only retyped from a source of some ViewState subtype to one of
 * ViewState; erasure means the cast checks nothing at runtime.
 */
package app.trading;

import app.trading.TradingPresenter.ViewState;
import td.l_2;
import util.k_2;
import util.m_2;

final class CastViewState extends m_2<x1.m_2<? extends ViewState>>
        implements l_2<x1.m_2<? extends ViewState>, x1.m_2<? extends ViewState>> {
   public static final CastViewState INSTANCE = new CastViewState();

   @Override
   public final x1.m_2<ViewState> N(x1.m_2<? extends ViewState> it) {
      k_2.e(it, "it");
      return (x1.m_2<ViewState>) it;
   }

   CastViewState() {
      super(1);
   }
}
