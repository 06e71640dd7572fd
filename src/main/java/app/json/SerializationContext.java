package app.json;

/**
 * Context handed to a {@link Serializer}, as Gson's JsonSerializationContext.
 */
public interface SerializationContext {
}
