package app.json.internal;

import java.lang.reflect.Field;

/**
 * Wraps Gson's Excluder, which decides the classes and fields left out of JSON.
 */
public final class Excluder {
    public final com.google.gson.internal.Excluder excluder;

    public Excluder(com.google.gson.internal.Excluder excluder) {
        this.excluder = excluder;
    }

    public boolean excludeClass(Class<?> clazz, boolean serialize) {
        return excluder.excludeClass(clazz, serialize);
    }

    public boolean excludeField(Field field, boolean serialize) {
        return excluder.excludeField(field, serialize);
    }
}
