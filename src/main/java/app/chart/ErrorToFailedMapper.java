/*
 * Maps any Throwable to the shared FailedResult singleton and drops the error itself. It is the
 * lambda passed to u1.k_2.a near the outer end of the buildFetchFlow chain.
 */
package app.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorToFailedMapper extends Lambda<SignalsViewModel.SignalsResult> implements Function1<Throwable, SignalsViewModel.SignalsResult> {
    public static final ErrorToFailedMapper INSTANCE = new ErrorToFailedMapper();

    ErrorToFailedMapper() {
        super(1);
    }

    @Override
    public final SignalsViewModel.SignalsResult invoke(Throwable it) {
        return SignalsViewModel.SignalsResult.FailedResult.INSTANCE;
    }
}
