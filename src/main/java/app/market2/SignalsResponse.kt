/*
 * Wraps a status string and a result map with string keys, where Gson parses each value as a
 * SignalDto.
 */
package app.market2

data class SignalsResponse(
    val status: String,
    val result: Map<String, SignalDto>
)
