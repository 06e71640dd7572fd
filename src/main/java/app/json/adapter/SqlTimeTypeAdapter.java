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
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter for java.sql.Time. Although this class appears stateless, it is not.
 * DateFormat captures its time zone and locale when it is created, which gives
 * this class state. DateFormat isn't thread safe either, so this class has to
 * synchronize its read and write methods.
 */
public final class SqlTimeTypeAdapter extends JsonAdapter<Time> {

    /**
     * Matches java.sql.Time exactly. Each match builds a new adapter with its own format.
     */
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> JsonAdapter<T> create(JsonParser gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (JsonAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
    };

    /**
     * Twelve-hour clock with an AM/PM marker and no date part. A parsed time therefore falls on
     * the epoch day in the format's time zone.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public synchronized Time read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            Date date = format.parse(reader.nextString());
            // Only the millisecond value of the parsed date is kept.
            return new Time(date.getTime());
        } catch (ParseException e) {
            throw new JsonFormatException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter writer, Time value) throws IOException {
        // A null value is written as JSON null.
        writer.value(value == null ? null : format.format(value));
    }
}
