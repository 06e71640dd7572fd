package app.json.adapter;

import app.json.AdapterFactory;
import app.json.JsonAdapter;
import app.json.JsonFormatException;
import app.json.JsonParser;
import app.json.reflect.TypeToken;
import app.json.stream.JsonReader;
import app.json.stream.JsonToken;
import app.json.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for java.sql.Date. Although this class appears stateless, it is not.
 * DateFormat captures its time zone and locale when it is created, which gives
 * this class state. DateFormat isn't thread safe either, so this class has to
 * synchronize its read and write methods.
 */
public final class SqlDateTypeAdapter extends JsonAdapter<Date> {

    /**
     * Matches java.sql.Date exactly, so subclasses get no adapter from here. Each match builds a
     * new adapter with its own format.
     */
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public <T> JsonAdapter<T> create(JsonParser gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (JsonAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };

    /**
     * The month name follows the default locale in force when the adapter is built. Text written
     * under one locale may not parse under another.
     */
    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public synchronized Date read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            java.util.Date date = format.parse(reader.nextString());
            // Only the millisecond value of the parsed java.util.Date is carried over.
            return new Date(date.getTime());
        } catch (ParseException e) {
            throw new JsonFormatException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter writer, Date value) throws IOException {
        // A null value is written as JSON null.
        writer.value(value == null ? null : format.format(value));
    }
}
