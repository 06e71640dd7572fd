/*
 * Maps the response to a Reorder action's instant-offer close into a ViewState: a trading error
 * yields ErrorOrderClosing with its sequential code, anything else yields Idle.
 */
package app.trading;

import app.detection.ErrorMessage;
import app.detection.ResponseMessage;
import app.detection.TradingError;
import app.trading.TradingPresenter.ViewState;
import td.l_2;
import util.k_2;
import util.m_2;

final class ReorderResultMapper extends m_2<ViewState> implements l_2<ResponseMessage, ViewState> {
   public static final ReorderResultMapper INSTANCE = new ReorderResultMapper();

   @Override
   public final ViewState N(ResponseMessage r) {
      k_2.e(r, "r");
      ErrorMessage error = r.getError();
      ViewState result = null;
      if (error != null) {
         TradingError tradingError = error.getTradingError();
         if (tradingError != null) {
            int sequentialCode = tradingError.getSequentialCode();
            result = new ViewState.ErrorOrderClosing(sequentialCode);
         }
      }

      // No error, or an error without trading error, reaches Idle; unlike CloseResultMapper, any
      // offer in the error is ignored.
      return result == null ? ViewState.Idle.INSTANCE : result;
   }

   ReorderResultMapper() {
      super(1);
   }
}
