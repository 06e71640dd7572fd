/*
 * Turns each Boolean from the profile service's authorization stream into an AuthorizedStatus. The
 * flag itself is ignored, and the profile is read again from the view model's TradingRepository on
 * every call.
 */
package app.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AuthorizedStatusMapper extends Lambda implements Function1 {
    final SignalsViewModel viewModel;

    AuthorizedStatusMapper(SignalsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        return this.toAuthorizedStatus((Boolean) p1);
    }

    public final SignalsViewModel.SignalsResult.AuthorizedStatus toAuthorizedStatus(boolean it) {
        return new SignalsViewModel.SignalsResult.AuthorizedStatus(SignalsViewModel.getProfileService(this.viewModel).getProfile());
    }
}
