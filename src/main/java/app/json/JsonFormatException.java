package app.json;

import com.google.gson.JsonParseException;

/**
 * Malformed or unexpected JSON, as Gson's JsonSyntaxException.
 */
public class JsonFormatException extends JsonParseException {
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
