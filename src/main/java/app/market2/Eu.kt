/*
 * Carries a single riskWarning float value that is nested under Device.
 */
package app.market2

data class Eu(
    val riskWarning: Float
)
