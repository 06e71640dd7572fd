package app.json.stream;

import java.io.Reader;

/**
 * Gson's streaming JsonReader under the app's name.
 */
public class JsonReader extends com.google.gson.stream.JsonReader {
    public JsonReader(Reader in) {
        super(in);
    }
}
