package mt5

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads PostQuotes through its constructor; each entry of the quotes array becomes one
 * Mt5PostQuote.
 */
class PostQuotesAdapter : JsonDeserializer<PostQuotes> {
	override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PostQuotes =
		PostQuotes(json.asJsonObject.get("quotes").asJsonArray.map {
			context.deserialize<Mt5PostQuote>(it, Mt5PostQuote::class.java)
		})
}
