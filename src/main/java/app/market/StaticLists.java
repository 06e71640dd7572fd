/*
 * Keeps four process-wide lists (pairs, signals, indicators, patterns) in static fields, reached
 * through the singleton INSTANCE with a getter and setter for each; a getter returns null until
 * its setter has run.
 */
package app.market;

import app.detection.FigureModel;
import app.detection.PatternModel;
import app.detection.SignalModel;

import java.util.List;

public final class StaticLists {
    /**
     * Static, so every caller shares the same lists; a setter stores the list reference it is
     * given, so later changes to that list show through the getter.
     */
    private static List<SignalModel> pairs;
    private static List<SignalModel> signals;
    private static List<FigureModel> indicators;
    private static List<PatternModel> patterns;
    public static final StaticLists INSTANCE = new StaticLists();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private StaticLists() {}

    public final List<FigureModel> getIndicators() {
        return indicators;
    }

    public final List<PatternModel> getPatterns() {
        return patterns;
    }

    public final List<SignalModel> getSignals() {
        return signals;
    }

    public final List<SignalModel> getPairs() {
        return pairs;
    }

    public final void setIndicators(List<FigureModel> indicators) {
        StaticLists.indicators = indicators;
    }

    public final void setSignals(List<SignalModel> signals) {
        StaticLists.signals = signals;
    }

    public final void setPairs(List<SignalModel> pairs) {
        StaticLists.pairs = pairs;
    }

    public final void setPatterns(List<PatternModel> patterns) {
        StaticLists.patterns = patterns;
    }
}
