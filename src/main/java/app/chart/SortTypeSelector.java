/*
 * Ignores its Unit input and returns the sort direction currently held in the view model's state.
 * Its output feeds SortTypeToggler in the ToggleSortAction chain.
 */
package app.chart;

import icons.Direction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SortTypeSelector extends Lambda<Direction> implements Function1<Unit, Direction> {
    final SignalsViewModel viewModel;

    SortTypeSelector(SignalsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Direction invoke(Unit it) {
        return ((SignalsViewModel.SignalsState) SignalsViewModel.getState(this.viewModel).get()).getSortType();
    }
}
