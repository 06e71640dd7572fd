/*
 * Groups a ticket number with a symbol, volume and price.
 */
package app.detection

data class ClosingOrder(
    val ticket: Long,
    val symbol: String,
    val volume: Double,
    val price: Double
)
