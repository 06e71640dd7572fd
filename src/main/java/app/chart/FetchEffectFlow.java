/*
 * Discards the LoadingResult produced by LoadingMapper and returns the chain that buildFetchFlow
 * builds through getSignalsFlow. Each invocation therefore calls fetchSignals again, and the
 * InitAction branch passes it to x1.g_2.a.
 */
package app.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import u1.f_2;

final class FetchEffectFlow extends Lambda<f_2<? extends SignalsViewModel.SignalsResult>> implements Function1<SignalsViewModel.SignalsResult.LoadingResult, f_2<? extends SignalsViewModel.SignalsResult>> {
    final SignalsViewModel viewModel;

    FetchEffectFlow(SignalsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final f_2<SignalsViewModel.SignalsResult> invoke(SignalsViewModel.SignalsResult.LoadingResult it) {
        return SignalsViewModel.getSignalsFlow(this.viewModel);
    }
}
