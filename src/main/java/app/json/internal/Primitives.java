package app.json.internal;

import java.lang.reflect.Type;

/**
 * Gson's Primitives under the app's name.
 */
public final class Primitives {
    private Primitives() {
    }

    /** True for the primitive classes such as int.class. */
    public static boolean isPrimitive(Type type) {
        return com.google.gson.internal.Primitives.isPrimitive(type);
    }
}
