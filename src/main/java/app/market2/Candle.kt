/*
 * Holds one OHLC price bar, with Gson mapping the capitalized JSON keys; only timestamp is a var,
 * so it alone can be reassigned after parsing.
 */
package app.market2

import com.google.gson.annotations.SerializedName

data class Candle(
    @SerializedName("Timestamp") var timestamp: Long,
    @SerializedName("Open") val open: Double,
    @SerializedName("High") val high: Double,
    @SerializedName("Low") val low: Double,
    @SerializedName("Close") val close: Double
)
