/*
 * Holds an IP string and a country code string nested under Device.
 */
package app.market2

data class Geo(
    val ip: String,
    val countryCode: String
)
