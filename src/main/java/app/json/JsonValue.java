package app.json;

import com.google.gson.JsonElement;

/**
 * A parsed JSON tree: wraps Gson's JsonElement.
 */
public final class JsonValue {
    public final JsonElement element;

    public JsonValue(JsonElement element) {
        this.element = element;
    }

    public boolean isNull() {
        return element.isJsonNull();
    }
}
