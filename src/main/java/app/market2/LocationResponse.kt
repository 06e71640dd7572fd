/*
 * Pairs Device details with an integer MTTZOffset at the top level.
 */
package app.market2

data class LocationResponse(
    val device: Device,
    val MTTZOffset: Int
)
