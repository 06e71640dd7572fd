/*
 * Holds one trading signal as Gson parses it. The four snake_case JSON keys reach their camelCase
 * properties through c_2, which is Gson's SerializedName applied to the backing fields.
 */
package app.market2

import com.google.gson.annotations.SerializedName as c_2

data class SignalDto(
    val sl: Double,
    val tp: Double,
    val cmd: String,
    val pair: String,
    val price: Double,
    val period: String,
    val timestamp: Long,
    val comment: String,
    @field:c_2("cmd_id") val cmdId: Long,
    @field:c_2("trading_system") val tradingSystem: String,
    @field:c_2("trading_system_id") val tradingSystemId: Long,
    @field:c_2("pair_description") val pairDescription: String
)
