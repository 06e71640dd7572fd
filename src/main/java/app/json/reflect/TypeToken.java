/*
 * Lets the app's JSON code pass types around by wrapping Gson's token; getRawType and getType read
 * that token, and equality follows it.
 */
package app.json.reflect;

import java.lang.reflect.Type;

/**
 * Wraps Gson's TypeToken: a type with its raw class.
 */
public final class TypeToken<T> {
    public final com.google.gson.reflect.TypeToken<T> token;

    private TypeToken(com.google.gson.reflect.TypeToken<T> token) {
        this.token = token;
    }

    /**
     * Gives a wildcard token, so a caller needing TypeToken<T> must cast.
     */
    public static TypeToken<?> get(Type type) {
        return new TypeToken<>(com.google.gson.reflect.TypeToken.get(type));
    }

    public Class<? super T> getRawType() {
        return token.getRawType();
    }

    public Type getType() {
        return token.getType();
    }

    @Override
    public boolean equals(Object other) {
        // Equal Gson tokens make equal wrappers, so with hashCode they work as map keys.
        return other instanceof TypeToken && token.equals(((TypeToken<?>) other).token);
    }

    @Override
    public int hashCode() {
        return token.hashCode();
    }
}
