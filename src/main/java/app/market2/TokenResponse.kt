/*
 * Pairs a status string with one plain string result, unlike the list and map results of the other
 * responses.
 */
package app.market2

data class TokenResponse(
    val status: String,
    val result: String
)
