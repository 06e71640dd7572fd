package app.json;

import java.lang.reflect.Type;

/**
 * Gson's JsonDeserializer under the app's name: builds a value from a parsed tree.
 */
public interface Deserializer<T> {
    T deserialize(JsonValue json, Type typeOfT, DeserializationContext context);
}
