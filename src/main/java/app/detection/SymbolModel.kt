/*
 * A symbol with its description; selected is mutable so it can be toggled.
 */
package app.detection

data class SymbolModel(
    val symbol: String,
    val desc: String,
    var selected: Boolean
)
