package app.json.internal;

/**
 * Gson's ObjectConstructor under the app's name: construct() makes a new empty instance.
 */
public interface ObjectConstructor<T> extends com.google.gson.internal.ObjectConstructor<T> {
}
