package app.market;

import data.Instrument;
import util.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InstrumentCache {
    public static final InstrumentCache INSTANCE = new InstrumentCache();
    private static final Map<String, Instrument> instruments = new LinkedHashMap<>();

    private InstrumentCache() {}

    /**
     * Entries are keyed by instrument name, and get takes that same name. An unknown key yields
     * null.
     */
    public final void put(Instrument instrument) {
        Intrinsics.e(instrument, "instrument");
        instruments.put(instrument.getName(), instrument);
    }

    public final Instrument get(String symbol) {
        Intrinsics.e(symbol, "symbol");
        return instruments.get(symbol);
    }
}
