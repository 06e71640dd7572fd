/*
 * Hands out one shared wrapper, built when the class loads, that forwards makeAccessible to the
 * Gson accessor returned by Gson's getInstance.
 */
package app.json.internal.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Wraps Gson's ReflectionAccessor, which makes fields and constructors accessible.
 */
public final class ReflectionAccessor {
    private static final ReflectionAccessor INSTANCE =
            new ReflectionAccessor(com.google.gson.internal.reflect.ReflectionAccessor.getInstance());

    private final com.google.gson.internal.reflect.ReflectionAccessor accessor;

    /**
     * Private, so INSTANCE is the only wrapper there is.
     */
    private ReflectionAccessor(com.google.gson.internal.reflect.ReflectionAccessor accessor) {
        this.accessor = accessor;
    }

    public static ReflectionAccessor getInstance() {
        return INSTANCE;
    }

    /**
     * Needed before reading or writing a non-public field or calling a non-public constructor
     * through reflection.
     */
    public void makeAccessible(AccessibleObject object) {
        accessor.makeAccessible(object);
    }
}
