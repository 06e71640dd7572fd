package account

import kotlin.math.pow

/**
 * One symbol of /api/account/quotes/list. spread and stopsLevel are in points; the Value forms
 * are the same distances in price, e.g. spread 20 with 5 digits gives 0.0002.
 */
data class Quote(
        val symbol: String,
        val digits: Int,
        val spread: Int,
        val stopsLevel: Int
) {
    val spreadValue: Double get() = spread / 10.0.pow(digits)

    val stopsLevelValue: Double get() = stopsLevel / 10.0.pow(digits)
}
