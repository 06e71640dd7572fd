/*
 * Keeps one process-wide map from instrument name to SignalInstrumentDto. addInstrument stores
 * each instrument under getName, replacing any earlier one with that name, and getInstrument
 * returns null when nothing matches the symbol.
 */
package app.market;

import app.market2.SignalInstrumentDto;
import util.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InstrumentRegistry {
    public static final InstrumentRegistry instance = new InstrumentRegistry();
    private static final Map<String, SignalInstrumentDto> instruments = new LinkedHashMap<>();

    private InstrumentRegistry() {}

    public final void addInstrument(SignalInstrumentDto instrument) {
        Intrinsics.e(instrument, "instrument");
        instruments.put(instrument.getName(), instrument);
    }

    public final SignalInstrumentDto getInstrument(String symbol) {
        Intrinsics.e(symbol, "symbol");
        return instruments.get(symbol);
    }
}
