/*
 * Returns true only while the stored signal list of the view model's state is non-empty. It checks
 * signals, not the period set, and is passed to x1.e_2.a at the head of the ToggleSortAction
 * chain.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class HasPeriodsCheck extends Lambda<Boolean> implements Function1<Unit, Boolean> {
    final SignalsViewModel viewModel;

    HasPeriodsCheck(SignalsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Boolean invoke(Unit it) {
        List signals = ((SignalsViewModel.SignalsState) SignalsViewModel.getState(this.viewModel).get()).getSignals();
        return !signals.isEmpty();
    }
}
