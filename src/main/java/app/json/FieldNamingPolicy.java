package app.json;

import com.google.gson.FieldNamingStrategy;

/**
 * Gson's field naming strategy under the app's name; translateName gives a field's JSON name.
 * Gson's own policies fit as {@code com.google.gson.FieldNamingPolicy.IDENTITY::translateName}.
 */
public interface FieldNamingPolicy extends FieldNamingStrategy {
}
