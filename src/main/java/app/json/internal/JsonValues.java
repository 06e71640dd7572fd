package app.json.internal;

import app.json.JsonValue;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

import com.google.gson.internal.Streams;

import java.io.IOException;

/**
 * Gson's Streams under the app's name: reads and writes whole trees.
 */
public final class JsonValues {
    private JsonValues() {
    }

    public static JsonValue parse(JsonReader reader) {
        return new JsonValue(Streams.parse(reader));
    }

    public static void write(JsonValue value, JsonWriter writer) throws IOException {
        Streams.write(value.element, writer);
    }
}
