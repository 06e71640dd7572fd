/*
 * Wraps a single TickModel in the msg field.
 */
package app.detection

data class TickEvent(
    val msg: TickModel
)
