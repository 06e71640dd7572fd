/*
 * Pushes each AuthorizedStatus straight into the view-state object from getSink. In the
 * ObserveAuthorizationAction branch, v1.a_2.a pairs it with the output of AuthorizedStatusMapper.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StateEmitter extends Lambda implements Function1 {
    final SignalsViewModel viewModel;

    StateEmitter(SignalsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        this.emitState((SignalsViewModel.SignalsResult.AuthorizedStatus) p1);
        return Unit.INSTANCE;
    }

    public final void emitState(SignalsViewModel.SignalsResult.AuthorizedStatus it) {
        SignalsViewModel.getSink(this.viewModel).onNext(it);
    }
}
