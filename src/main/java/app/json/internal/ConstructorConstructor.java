package app.json.internal;

import app.json.reflect.TypeToken;

/**
 * Wraps Gson's ConstructorConstructor, which finds how to make instances of a type.
 */
public final class ConstructorConstructor {
    public final com.google.gson.internal.ConstructorConstructor constructors;

    public ConstructorConstructor(com.google.gson.internal.ConstructorConstructor constructors) {
        this.constructors = constructors;
    }

    public <T> ObjectConstructor<T> get(TypeToken<T> type) {
        return constructors.get(type.token)::construct;
    }
}
