/*
 * Stores a new sort direction in the shared state and reports it, with the re-filtered signals, as
 * SortTypeChanged. It receives the direction produced by SortTypeToggler in the ToggleSortAction
 * chain.
 */
package app.chart;

import icons.Direction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicReference;

final class SortTypeChangeMapper extends Lambda<SignalsViewModel.SignalsResult.SortTypeChanged> implements Function1<Direction, SignalsViewModel.SignalsResult.SortTypeChanged> {
    final SignalsViewModel viewModel;

    SortTypeChangeMapper(SignalsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final SignalsViewModel.SignalsResult.SortTypeChanged invoke(Direction it) {
        AtomicReference reference = SignalsViewModel.getState(this.viewModel);
        SignalsViewModel.SignalsState s = (SignalsViewModel.SignalsState) SignalsViewModel.getState(this.viewModel).get();
        // Mask 3 keeps signals and periods and replaces sortType. This must run before
        // getFilteredSignals, which reads the direction from state to choose the comparator.
        reference.set(SignalsViewModel.SignalsState.copy$default(s, null, null, it, 3, null));
        return new SignalsViewModel.SignalsResult.SortTypeChanged(it, SignalsViewModel.getFilteredSignals(this.viewModel));
    }
}
