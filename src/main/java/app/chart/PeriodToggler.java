/*
 * Applies one FilterByPeriodAction to the shared state. The period is added to the selected set
 * when enabled and removed otherwise, and the state is then replaced by a copy carrying that set.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

final class PeriodToggler extends Lambda implements Function1 {
    final SignalsViewModel viewModel;
    final SignalsViewModel.SignalsAction action;

    PeriodToggler(SignalsViewModel viewModel, SignalsViewModel.SignalsAction action) {
        super(1);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Object invoke(Object p1) {
        this.togglePeriod((Unit) p1);
        return Unit.INSTANCE;
    }

    public final void togglePeriod(Unit it) {
        SignalsViewModel.SignalsState s = (SignalsViewModel.SignalsState) SignalsViewModel.getState(this.viewModel).get();
        Set<String> periods = s.getPeriods();
        // The cast holds because SignalsViewModel constructs this class only in its
        // FilterByPeriodAction branch.
        if (((SignalsViewModel.SignalsAction.FilterByPeriodAction) this.action).isEnabled()) {
            periods.add(((SignalsViewModel.SignalsAction.FilterByPeriodAction) this.action).getPeriod());
        } else {
            periods.remove(((SignalsViewModel.SignalsAction.FilterByPeriodAction) this.action).getPeriod());
        }

        AtomicReference reference = SignalsViewModel.getState(this.viewModel);
        // Mask 5 sets bits 1 and 4, so copy$default keeps signals and sortType from s and takes
        // the periods argument, which is the same set object just modified.
        reference.set(SignalsViewModel.SignalsState.copy$default(s, null, periods, null, 5, null));
    }
}
