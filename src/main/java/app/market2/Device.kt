/*
 * Groups an EU-client flag with nested Geo and Eu data for one device.
 */
package app.market2

data class Device(
    val isEUClient: Boolean,
    val geo: Geo,
    val eu: Eu
)
