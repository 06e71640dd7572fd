package app.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gson's @JsonAdapter under the app's name: names the JsonAdapter, AdapterFactory, Serializer or
 * Deserializer class to use for a field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface CustomAdapter {
    Class<?> value();
}
