/*
 * Groups orders into opened, pending and closed lists, each empty by default.
 */
package app.detection

data class TradesModel(
    val opened: List<OpenedOrder> = emptyList(),
    val pending: List<OpenedOrder> = emptyList(),
    val closed: List<OpenedOrder> = emptyList()
)
