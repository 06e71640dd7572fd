/*
 * Hands the signal list object held by the current state to StaticLists.INSTANCE.setPairs and
 * ignores its Unit input. The SaveSignalsAction branch runs it before ResetMapper produces
 * ResetResult.
 */
package app.chart;

import app.market.StaticLists;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignalsSaver extends Lambda implements Function1 {
    final SignalsViewModel viewModel;

    SignalsSaver(SignalsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        this.saveSignals((Unit) p1);
        return Unit.INSTANCE;
    }

    public final void saveSignals(Unit it) {
        StaticLists.INSTANCE.setPairs(((SignalsViewModel.SignalsState) SignalsViewModel.getState(this.viewModel).get()).getSignals());
    }
}
