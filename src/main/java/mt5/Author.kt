/*
 * Holds an author's profile fields, where only short_name may be null.
 */
package mt5

data class Author(
	val short_name: String?,
	val id: Int,
	val photo: String,
	val photo_big: String,
	val sign: Boolean,
	val name: String,
	val position: String
)
