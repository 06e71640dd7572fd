package app.json.adapter;

import app.json.JsonAdapter;
import app.json.JsonParser;
import app.json.reflect.TypeToken;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes a value with the adapter of its runtime class where that is more specific than the
 * declared type, as Gson's TypeAdapterRuntimeTypeWrapper does. Reading uses the declared adapter.
 */
final class RuntimeTypeWrapper<T> extends JsonAdapter<T> {
    private final JsonParser context;
    private final JsonAdapter<T> delegate;
    private final Type type;

    RuntimeTypeWrapper(JsonParser context, JsonAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    /**
     * A reflective adapter for the runtime class loses to an adapter declared for the field's
     * type; any other adapter for the runtime class wins.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        JsonAdapter chosen = delegate;
        if (value != null && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)
                && value.getClass() != type) {
            JsonAdapter<?> runtime = context.getAdapter(TypeToken.get(value.getClass()));
            chosen = isReflective(runtime) && !isReflective(delegate) ? delegate : runtime;
        }
        chosen.write(out, value);
    }

    private static boolean isReflective(JsonAdapter<?> adapter) {
        return adapter instanceof ReflectiveTypeAdapterFactory.FieldMapAdapter
                || adapter instanceof JsonAdapter.Delegate && ((JsonAdapter.Delegate<?>) adapter).adapter
                instanceof com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.Adapter;
    }
}
