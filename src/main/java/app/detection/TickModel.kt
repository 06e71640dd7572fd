/*
 * One quote for a symbol: bid, ask, change, digits and lasttime.
 */
package app.detection

data class TickModel(
    val digits: Long,
    val symbol: String,
    val bid: Double,
    val ask: Double,
    val change: Double,
    val lasttime: Long
)
