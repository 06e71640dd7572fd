package mt5

/**
 * The list itself is non-null but may be empty.
 */
data class Mt5PostQuotes(
	val quotes: List<Mt5PostQuote>
)
