/*
 * Orders SignalModel values by getTime, earliest first, using Kotlin's compareValues.
 * filterSignals picks it for Direction.UP.
 */
package app.chart;

import kotlin.comparisons.ComparisonsKt;
import app.detection.SignalModel;

import java.util.Comparator;

public final class SignalTimeAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((SignalModel) a).getTime(), ((SignalModel) b).getTime());
    }
}
