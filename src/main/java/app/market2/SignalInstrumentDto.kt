/*
 * Carries one instrument's name and description, and is the element type of the list in
 * SignalInstrumentResponse.
 */
package app.market2

data class SignalInstrumentDto(
    val name: String,
    val description: String
)
