/*
 * Wraps an already prepared SignalModel list in SignalsFiltered. In buildFetchFlow it takes the
 * list output of FilteredSignalsProvider, whereas FilteredSignalsMapper computes its list from the
 * view model itself.
 */
package app.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.detection.SignalModel;

import java.util.List;

final class SignalsFilteredMapper extends Lambda<SignalsViewModel.SignalsResult.SignalsFiltered> implements Function1<List<SignalModel>, SignalsViewModel.SignalsResult.SignalsFiltered> {
    public static final SignalsFilteredMapper INSTANCE = new SignalsFilteredMapper();

    SignalsFilteredMapper() {
        super(1);
    }

    @Override
    public final SignalsViewModel.SignalsResult.SignalsFiltered invoke(List<SignalModel> it) {
        return new SignalsViewModel.SignalsResult.SignalsFiltered(it);
    }
}
