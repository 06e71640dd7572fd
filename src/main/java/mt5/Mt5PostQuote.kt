/*
 * Holds one quoted post: the poster's name and id plus the quoted body.
 */
package mt5

data class Mt5PostQuote(
	val username: String,
	val userid: Int,
	val body: String
)
