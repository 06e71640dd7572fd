/*
 * Holds a region's name and code, its continent code and an EU flag.
 */
package mt5

data class Region(
	val continent_code: String,
	val name: String,
	val code: String,
	val is_eu: Boolean
)
