/*
 * Wraps a status string and a list of instruments in result, which Gson matches by property name.
 */
package app.market2

data class SignalInstrumentResponse(
    val status: String,
    val result: List<SignalInstrumentDto>
)
