/*
 * Keeps the latest Quote per symbol in one process-wide map. put stores each quote under
 * getSymbol, replacing any earlier one, and get returns the stored quote for a symbol.
 */
package app.market;

import account.Quote;
import util.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QuoteCache {
    public static final QuoteCache INSTANCE = new QuoteCache();
    private static final Map<String, Quote> quotes = new LinkedHashMap<>();

    private QuoteCache() {}

    public final void put(Quote quote) {
        Intrinsics.e(quote, "quote");
        quotes.put(quote.getSymbol(), quote);
    }

    public final Quote get(String symbol) {
        Intrinsics.e(symbol, "symbol");
        Object quote = quotes.get(symbol);
        Intrinsics.c(quote);
        return (Quote) quote;
    }
}
