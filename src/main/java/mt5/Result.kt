/*
 * Generic reply wrapper, where success depends only on result being non-null and ignores status.
 */
package mt5

data class Result<T>(
	val status: String,
	val description: String,
	val result: T?
) {
	val success: Boolean get() = result != null
}
