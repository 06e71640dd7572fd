/*
 * Identifies an instrument by its numeric id, an index string and a title.
 */
package app.market2

data class PatternInstrumentResponse(
    val id: Int,
    val index: String,
    val title: String
)
