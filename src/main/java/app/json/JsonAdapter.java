package app.json;

import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Gson's TypeAdapter under the app's name: reads and writes one type as JSON.
 */
public abstract class JsonAdapter<T> {
    public abstract T read(JsonReader in) throws IOException;

    public abstract void write(JsonWriter out, T value) throws IOException;

    /**
     * One of Gson's adapters; the app's reader and writer are Gson's, so it reads and writes them
     * as they are.
     */
    public static final class Delegate<T> extends JsonAdapter<T> {
        public final TypeAdapter<T> adapter;

        Delegate(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            return adapter.read(in);
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            adapter.write(out, value);
        }
    }
}
