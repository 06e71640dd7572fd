/*
 * Swaps the arguments to compareValues so that later getTime values come first. filterSignals uses
 * it for any sort type other than UP.
 */
package app.chart;

import kotlin.comparisons.ComparisonsKt;
import app.detection.SignalModel;

import java.util.Comparator;

public final class SignalTimeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((SignalModel) b).getTime(), ((SignalModel) a).getTime());
    }
}
