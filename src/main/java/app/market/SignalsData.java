package app.market;

import signals.Indicator;
import signals.Pattern;
import signals.Signal;
import signals.TrackedPair;

import java.util.List;

/**
 * Holds process-wide lists that stay null until their setter runs.
 */
public final class SignalsData {
    private static List<TrackedPair> pairs;
    private static List<Signal> signals;
    private static List<Indicator> indicators;
    private static List<Pattern> patterns;
    public static final SignalsData INSTANCE = new SignalsData();

    private SignalsData() {}

    public final List<Indicator> getIndicators() {
        return indicators;
    }

    public final List<Pattern> getPatterns() {
        return patterns;
    }

    public final List<Signal> getSignals() {
        return signals;
    }

    public final List<TrackedPair> getPairs() {
        return pairs;
    }

    /**
     * Setters keep the caller's list itself, not a copy, so later changes made by the caller show
     * up here.
     */
    public final void setIndicators(List<Indicator> indicators) {
        SignalsData.indicators = indicators;
    }

    public final void setSignals(List<Signal> signals) {
        SignalsData.signals = signals;
    }

    public final void setPairs(List<TrackedPair> pairs) {
        SignalsData.pairs = pairs;
    }
}
