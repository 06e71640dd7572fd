/*
 * Turns a signals response into SignalModel entries from the past week. On Success it keeps the
 * recent entries of the result map in their iteration order and converts them with
 * HistoryMapperKt.toHistoryList; on Failure it throws.
 */
package app.chart;

import app.market2.SignalDto;
import app.market2.SignalsResponse;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.detection.SignalModel;
import network.client.Result;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class RecentSignalsMapper extends Lambda<List<? extends SignalModel>> implements Function1<Result<SignalsResponse>, List<? extends SignalModel>> {
    public static final RecentSignalsMapper INSTANCE = new RecentSignalsMapper();

    RecentSignalsMapper() {
        super(1);
    }

    @Override
    public final List<SignalModel> invoke(Result<SignalsResponse> responseState) {
        if (responseState instanceof Result.Success) {
            Map<String, SignalDto> signals = ((SignalsResponse) ((Result.Success) responseState).getValue()).getResult();
            Map<String, SignalDto> sortedSignals = new LinkedHashMap<>();

            for (Map.Entry<String, SignalDto> entry : signals.entrySet()) {
                // The timestamp is multiplied by 1000 to compare against currentTimeMillis, so it
                // is read as seconds, and now is sampled again for every entry.
                long diff = entry.getValue().getTimestamp() * 1000L;
                long now = System.currentTimeMillis();
                // only signals from the last week (10080 minutes) are kept
                if (TimeUnit.MILLISECONDS.toMinutes(now - diff) < 10080L) {
                    // An entry stamped eight days earlier is 11520 minutes old and is skipped,
                    // while one dated in the future has a negative age and is stored.
                    sortedSignals.put(entry.getKey(), entry.getValue());
                }
            }

            return HistoryMapperKt.toHistoryList(sortedSignals);
        } else if (responseState instanceof Result.Failure) {
            // A Failure becomes a plain Exception with no message, and sneakyThrow lets that
            // checked exception leave invoke without a throws clause.
            throw sneakyThrow(new Exception());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The cast to the erased type variable T lets Java rethrow any Throwable undeclared. The
     * RuntimeException return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
