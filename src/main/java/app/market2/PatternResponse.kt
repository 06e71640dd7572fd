/*
 * Pairs a status string with PatternDto entries keyed by string.
 */
package app.market2

data class PatternResponse(
    val status: String,
    val result: Map<String, PatternDto>
)
