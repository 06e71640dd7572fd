/*
 * Wraps a list of quoted posts as a single value.
 */
package mt5

data class PostQuotes(
	val quotes: List<Mt5PostQuote>
)
