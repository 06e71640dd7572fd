package app.json;

/**
 * Context handed to a {@link Deserializer}, as Gson's JsonDeserializationContext.
 */
public interface DeserializationContext {
}
