package app.market;

import signals.TrackedPair;
import util.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PairSubscriptions {
    public static final PairSubscriptions INSTANCE = new PairSubscriptions();
    private static final List<TrackedPair> pairs = new ArrayList<>();

    private PairSubscriptions() {}

    /** Counts the tracked entries for the given pair symbol. */
    public final int count(String symbol) {
        Intrinsics.e(symbol, "symbol");
        Iterable pairs = PairSubscriptions.pairs;
        ArrayList matches = new ArrayList<>();
        for (Object pair : pairs) {
            if (Intrinsics.a(((TrackedPair) pair).getPair(), symbol)) {
                matches.add(pair);
            }
        }
        return matches.size();
    }

    public final List<TrackedPair> getPairs() {
        return pairs;
    }
}
