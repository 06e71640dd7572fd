package app.json;

import java.lang.reflect.Type;

/**
 * Gson's JsonSerializer under the app's name: turns a value into a tree.
 */
public interface Serializer<T> {
    JsonValue serialize(T src, Type typeOfSrc, SerializationContext context);
}
