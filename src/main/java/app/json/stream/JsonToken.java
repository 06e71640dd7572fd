package app.json.stream;

/**
 * The tokens JsonReader.peek() gives are Gson's JsonToken values; the ones read here.
 */
public final class JsonToken {
    public static final com.google.gson.stream.JsonToken NULL = com.google.gson.stream.JsonToken.NULL;

    private JsonToken() {
    }
}
