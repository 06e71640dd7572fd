/*
 * Gson's SerializedName maps the JSON key open_price onto openPrice.
 */
package app.detection

import com.google.gson.annotations.SerializedName

data class SymbolExtraData(
    @SerializedName("open_price") val openPrice: Double
)
