/*
 * Describes one detected chart pattern for an instrument and timeframe, with Gson mapping the
 * snake_case keys for the image URL and trend fields.
 */
package app.market2

import com.google.gson.annotations.SerializedName

data class PatternDto(
    val title: String,
    val figure: String,
    val timestamp: Long,
    val timeframe: String,
    val instrument: String,
    val description: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("trend_strength") val trendStrength: Long,
    @SerializedName("trend_direction") val trendDirection: String
)
