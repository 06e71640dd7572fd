package app.json.stream;

import java.io.Writer;

/**
 * Gson's streaming JsonWriter under the app's name.
 */
public class JsonWriter extends com.google.gson.stream.JsonWriter {
    public JsonWriter(Writer out) {
        super(out);
    }
}
