package app.json;

import app.json.reflect.TypeToken;

/**
 * Gson's TypeAdapterFactory under the app's name: gives an adapter for the types it handles and
 * null for the rest.
 */
public interface AdapterFactory {
    <T> JsonAdapter<T> create(JsonParser gson, TypeToken<T> type);
}
