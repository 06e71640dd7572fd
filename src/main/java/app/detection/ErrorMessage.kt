/*
 * Pairs an integer status code and error text with a TradingError value.
 */
package app.detection

data class ErrorMessage(
    val statusCode: Int,
    val error: String,
    val tradingError: TradingError
)
