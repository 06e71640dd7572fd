/*
 * Maps the Unit produced by the SignalsSaver step to the ResetResult singleton. The
 * SaveSignalsAction branch hands that result to ResetOnNextRef.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResetMapper extends Lambda<SignalsViewModel.SignalsResult.ResetResult> implements Function1<Unit, SignalsViewModel.SignalsResult.ResetResult> {
    public static final ResetMapper INSTANCE = new ResetMapper();

    ResetMapper() {
        super(1);
    }

    @Override
    public final SignalsViewModel.SignalsResult.ResetResult invoke(Unit it) {
        return SignalsViewModel.SignalsResult.ResetResult.INSTANCE;
    }
}
