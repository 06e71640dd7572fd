/*
 * Ignores its Unit input and wraps the view model's filtered signal list in SignalsFiltered. The
 * list is computed from state at call time, so it reflects any periods PeriodToggler stored
 * earlier in the FilterByPeriodAction chain.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FilteredSignalsMapper extends Lambda<SignalsViewModel.SignalsResult.SignalsFiltered> implements Function1<Unit, SignalsViewModel.SignalsResult.SignalsFiltered> {
    final SignalsViewModel viewModel;

    FilteredSignalsMapper(SignalsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final SignalsViewModel.SignalsResult.SignalsFiltered invoke(Unit it) {
        return new SignalsViewModel.SignalsResult.SignalsFiltered(SignalsViewModel.getFilteredSignals(this.viewModel));
    }
}
