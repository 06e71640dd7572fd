/*
 * Ignores the InitResult it receives and returns s_2.b applied to the LoadingResult singleton, so
 * every init produces the same LoadingResult instance. The shared INSTANCE sits between
 * ProfileOnNextRef and ClearOnNextRef in the InitAction chain.
 */
package app.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import x1.m_2;
import x1.s_2;

final class LoadingMapper extends Lambda<m_2<? extends SignalsViewModel.SignalsResult.LoadingResult>> implements Function1<SignalsViewModel.SignalsResult.InitResult, m_2<? extends SignalsViewModel.SignalsResult.LoadingResult>> {
    public static final LoadingMapper INSTANCE = new LoadingMapper();

    LoadingMapper() {
        super(1);
    }

    @Override
    public final m_2<SignalsViewModel.SignalsResult.LoadingResult> invoke(SignalsViewModel.SignalsResult.InitResult it) {
        return s_2.b(SignalsViewModel.SignalsResult.LoadingResult.INSTANCE);
    }
}
