package app.json.adapter;

import app.json.AdapterFactory;
import app.json.Deserializer;
import app.json.JsonAdapter;
import app.json.JsonParser;
import app.json.Serializer;
import app.json.annotation.CustomAdapter;
import app.json.internal.ConstructorConstructor;
import app.json.reflect.TypeToken;

/**
 * Makes the adapter a {@link CustomAdapter} annotation names, as Gson does for @JsonAdapter.
 */
public final class AnnotationAdapterFactory {

    /**
     * The named class is instantiated and used as an adapter, as a factory for the field's type,
     * or, when it is a serializer and/or deserializer, wrapped in a TreeTypeAdapter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonAdapter<?> create(ConstructorConstructor constructorConstructor, JsonParser gson,
                                 TypeToken<?> type, CustomAdapter annotation) {
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();
        if (instance instanceof JsonAdapter) {
            return (JsonAdapter<?>) instance;
        }
        if (instance instanceof AdapterFactory) {
            return ((AdapterFactory) instance).create(gson, type);
        }
        if (instance instanceof Serializer || instance instanceof Deserializer) {
            return new TreeTypeAdapter(instance instanceof Serializer ? (Serializer) instance : null,
                    instance instanceof Deserializer ? (Deserializer) instance : null, gson, type, null);
        }
        throw new IllegalArgumentException(instance.getClass().getName() + " named by @CustomAdapter for "
                + type.getType() + " is no JsonAdapter, AdapterFactory, Serializer or Deserializer");
    }
}
