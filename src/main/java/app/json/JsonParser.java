package app.json;

import app.json.reflect.TypeToken;

import com.google.gson.Gson;

/**
 * Gson under the app's name: adapters are looked up in the wrapped Gson.
 */
public final class JsonParser {
    public final Gson gson;

    public JsonParser(Gson gson) {
        this.gson = gson;
    }

    public <T> JsonAdapter<T> getAdapter(TypeToken<T> type) {
        return new JsonAdapter.Delegate<>(gson.getAdapter(type.token));
    }

    /**
     * The adapter that Gson would use for the type if skipPast were not there. The app's factories
     * are never registered in the wrapped Gson, so Gson treats skipPast as an unregistered factory
     * (null stands for it) and looks past its own annotation factory.
     */
    public <T> JsonAdapter<T> getDelegateAdapter(AdapterFactory skipPast, TypeToken<T> type) {
        return new JsonAdapter.Delegate<>(gson.getDelegateAdapter(null, type.token));
    }
}
