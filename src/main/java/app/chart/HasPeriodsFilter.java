/*
 * Returns true exactly when the current state holds at least one signal, whatever periods are
 * selected. SignalsViewModel passes it with a Unit trigger to x1.e_2.a at the start of the
 * FilterByPeriodAction chain.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class HasPeriodsFilter extends Lambda<Boolean> implements Function1<Unit, Boolean> {
    final SignalsViewModel viewModel;

    HasPeriodsFilter(SignalsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Boolean invoke(Unit it) {
        List signals = ((SignalsViewModel.SignalsState) SignalsViewModel.getState(this.viewModel).get()).getSignals();
        return !signals.isEmpty();
    }
}
