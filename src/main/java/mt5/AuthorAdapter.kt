package mt5

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Builds Author through its constructor, so a missing required field fails the parse instead of
 * leaving a null in a non-null property. short_name may be absent or null.
 */
class AuthorAdapter : JsonDeserializer<Author> {
	override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Author {
		val o = json.asJsonObject
		return Author(
			o.get("short_name")?.takeUnless { it.isJsonNull }?.asString,
			o.get("id").asInt,
			o.get("photo").asString,
			o.get("photo_big").asString,
			o.get("sign").asBoolean,
			o.get("name").asString,
			o.get("position").asString
		)
	}
}
