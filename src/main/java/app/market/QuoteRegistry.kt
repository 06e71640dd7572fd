package app.market

import account.Quote

/**
 * Screens' way into QuoteCache, the quotes TradingRepository.loadQuotes stored, by symbol.
 */
object QuoteRegistry {
    @JvmField
    val instance = this

    fun getQuote(symbol: String): Quote = QuoteCache.INSTANCE.get(symbol)
}
