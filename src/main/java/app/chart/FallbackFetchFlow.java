/*
 * Ignores the LoadingResult it receives and returns a new signals fetch chain from getSignalsFlow,
 * which calls buildFetchFlow. SignalsViewModel passes it to x1.g_2.a in the RefreshAction branch.
 */
package app.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import u1.f_2;

final class FallbackFetchFlow extends Lambda<f_2<? extends SignalsViewModel.SignalsResult>> implements Function1<SignalsViewModel.SignalsResult.LoadingResult, f_2<? extends SignalsViewModel.SignalsResult>> {
    final SignalsViewModel viewModel;

    FallbackFetchFlow(SignalsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final f_2<SignalsViewModel.SignalsResult> invoke(SignalsViewModel.SignalsResult.LoadingResult it) {
        return SignalsViewModel.getSignalsFlow(this.viewModel);
    }
}
