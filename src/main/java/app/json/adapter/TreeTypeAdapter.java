/*
 * Bridges tree-style Serializer and Deserializer objects to the streaming JsonAdapter interface.
 * read parses input into a JsonValue for the deserializer, and write streams out the JsonValue the
 * serializer builds. When a side is missing, that direction goes to a delegate that the parser
 * looks up past skipPast, so the lookup does not find this adapter again. SingleTypeFactory
 * decides which types get this adapter and passes itself as skipPast.
 */
package app.json.adapter;

import app.json.AdapterFactory;
import app.json.DeserializationContext;
import app.json.Deserializer;
import app.json.JsonAdapter;
import app.json.JsonParser;
import app.json.JsonValue;
import app.json.SerializationContext;
import app.json.Serializer;
import app.json.internal.Checks;
import app.json.internal.JsonValues;
import app.json.reflect.TypeToken;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapts a tree-style adapter as a streaming adapter. Since the
 * tree adapter may be serialization-only or deserialization-only, this class
 * has a facility to lookup a delegate type adapter on demand.
 */
public final class TreeTypeAdapter<T> extends JsonAdapter<T> {
    private final Serializer<T> serializer;
    private final Deserializer<T> deserializer;
    final JsonParser gson;
    private final TypeToken<T> typeToken;
    private final AdapterFactory skipPast;
    private final GsonContext context = new GsonContext();
    /**
     * Filled on first use by getDelegate and reused afterwards. It stays null while both the
     * serializer and the deserializer are present.
     */
    private JsonAdapter<T> delegate;

    public TreeTypeAdapter(Serializer<T> serializer, Deserializer<T> deserializer,
                           JsonParser gson, TypeToken<T> typeToken, AdapterFactory skipPast) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipPast = skipPast;
    }

    private final class GsonContext implements DeserializationContext, SerializationContext {
    }

    /**
     * Returns the delegate adapter, looking it up past {@code skipPast} on first use
     * and caching it.
     */
    private JsonAdapter<T> getDelegate() {
        JsonAdapter<T> d = delegate;
        return d != null
                ? d
                : (delegate = gson.getDelegateAdapter(skipPast, typeToken));
    }

    /**
     * Returns a new factory that will match each type against {@code exactType}.
     */
    public static AdapterFactory newFactory(TypeToken<?> exactType, Object typeAdapter) {
        // Only a non-generic type such as String has its Type equal to its raw Class, so
        // matchRawType is true. For List<String> it is false, and only an equal TypeToken matches.
        boolean matchRawType = exactType.getType() == exactType.getRawType();
        return new SingleTypeFactory(typeAdapter, exactType, matchRawType, null);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (deserializer == null) {
            return getDelegate().read(in);
        }
        // A JSON null is consumed as part of the tree and returns null without calling the
        // deserializer.
        JsonValue value = JsonValues.parse(in);
        if (value.isNull()) {
            return null;
        }
        return deserializer.deserialize(value, typeToken.getType(), context);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null) {
            getDelegate().write(out, value);
            return;
        }
        // Null is written directly, so the serializer never receives a null value.
        if (value == null) {
            out.nullValue();
            return;
        }
        JsonValue tree = serializer.serialize(value, typeToken.getType(), context);
        JsonValues.write(tree, out);
    }

    private static final class SingleTypeFactory implements AdapterFactory {
        private final TypeToken<?> typeToken;
        private final Serializer<?> serializer;
        private final Deserializer<?> deserializer;
        private final boolean matchRawType;
        private final Class<?> hierarchyType;

        SingleTypeFactory(Object typeAdapter, TypeToken<?> type, boolean matchRawType, Class<?> hierarchyType) {
            // An object implementing both interfaces fills both sides; one implementing neither
            // fails Checks.check.
            this.serializer = typeAdapter instanceof Serializer<?> ? (Serializer<?>) typeAdapter : null;
            this.deserializer = typeAdapter instanceof Deserializer<?> ? (Deserializer<?>) typeAdapter : null;
            Checks.check(serializer != null || deserializer != null);
            this.typeToken = type;
            this.matchRawType = matchRawType;
            this.hierarchyType = hierarchyType;
        }

        @Override
        @SuppressWarnings("unchecked") // guarded by typeToken.equals() call
        public <T> JsonAdapter<T> create(JsonParser gson, TypeToken<T> type) {
            // With a typeToken, the requested type must equal it. With matchRawType, the requested
            // type's raw class may also match, so Box matches Box<String>. Without a typeToken,
            // any subclass of hierarchyType matches.
            boolean matches = typeToken != null
                    ? (typeToken.equals(type) || matchRawType && typeToken.getType() == type.getRawType())
                    : hierarchyType.isAssignableFrom(type.getRawType());
            return matches
                    ? new TreeTypeAdapter<T>((Serializer<T>) serializer, (Deserializer<T>) deserializer, gson, type, this)
                    : null;
        }

    }
}
