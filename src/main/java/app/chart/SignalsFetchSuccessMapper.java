/*
 * Wraps a fetched SignalModel list in SignalsFetchSuccess. In buildFetchFlow it is nested just
 * outside StateUpdater and PairsSubscriber and receives the list they return unchanged.
 */
package app.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.detection.SignalModel;

import java.util.List;

final class SignalsFetchSuccessMapper extends Lambda<SignalsViewModel.SignalsResult.SignalsFetchSuccess> implements Function1<List<SignalModel>, SignalsViewModel.SignalsResult.SignalsFetchSuccess> {
    public static final SignalsFetchSuccessMapper INSTANCE = new SignalsFetchSuccessMapper();

    SignalsFetchSuccessMapper() {
        super(1);
    }

    @Override
    public final SignalsViewModel.SignalsResult.SignalsFetchSuccess invoke(List<SignalModel> it) {
        return new SignalsViewModel.SignalsResult.SignalsFetchSuccess(it);
    }
}
