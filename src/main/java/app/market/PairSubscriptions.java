/*
 * Holds one process-wide list of SignalModel entries. getPairs returns the list itself, so what
 * callers add is what count filters and what TradingRepository.login subscribes to.
 */
package app.market;

import app.detection.SignalModel;
import util.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PairSubscriptions {
    public static final PairSubscriptions INSTANCE = new PairSubscriptions();
    private static final List<SignalModel> pairs = new ArrayList<>();

    private PairSubscriptions() {}

    /** Counts the tracked entries for the given pair symbol. */
    public final int count(String symbol) {
        Intrinsics.e(symbol, "symbol");
        Iterable pairs = PairSubscriptions.pairs;
        ArrayList matches = new ArrayList<>();
        // Keeps each entry whose getPair matches symbol under Intrinsics.a and returns how many;
        // an unknown symbol gives 0.
        for (Object pair : pairs) {
            if (Intrinsics.a(((SignalModel) pair).getPair(), symbol)) {
                matches.add(pair);
            }
        }
        return matches.size();
    }

    public final List<SignalModel> getPairs() {
        return pairs;
    }
}
