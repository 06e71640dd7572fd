/*
 * Holds open and closed trade lists, both empty unless supplied.
 */
package app.detection

data class TradesPayload(
    val OpenTrades: List<OpenedOrder> = emptyList(),
    val ClosedTrades: List<OpenedOrder> = emptyList()
)
