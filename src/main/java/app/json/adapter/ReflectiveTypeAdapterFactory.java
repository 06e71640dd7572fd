/*
 * Builds JSON adapters for ordinary classes by reflecting over their declared fields. create gets
 * an instance maker from the ConstructorConstructor and a name-to-field map from getBoundFields.
 * FieldMapAdapter reads by looking up each JSON name in that map and writes by walking the map in
 * order. Each map entry is a BoundField from createBoundField, whose adapter comes from a
 * CustomAdapter annotation or from the parser. Names come from FieldName or the FieldNamingPolicy,
 * and the Excluder decides per direction which fields take part.
 */
package app.json.adapter;

import app.json.AdapterFactory;
import app.json.FieldNamingPolicy;
import app.json.JsonAdapter;
import app.json.JsonFormatException;
import app.json.JsonParser;
import app.json.annotation.CustomAdapter;
import app.json.annotation.FieldName;
import app.json.internal.ConstructorConstructor;
import app.json.internal.Excluder;
import app.json.internal.ObjectConstructor;
import app.json.internal.Primitives;
import app.json.internal.TypeResolver;
import app.json.internal.reflect.ReflectionAccessor;
import app.json.reflect.TypeToken;
import app.json.stream.JsonReader;
import app.json.stream.JsonToken;
import app.json.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type adapter factory that reflects over the fields of objects.
 */
public final class ReflectiveTypeAdapterFactory implements AdapterFactory {

    private final ConstructorConstructor constructorConstructor;

    private final ReflectionAccessor accessor = ReflectionAccessor.getInstance();

    private final FieldNamingPolicy fieldNamingPolicy;

    private final Excluder excluder;

    private final AnnotationAdapterFactory annotationFactory;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingPolicy fieldNamingPolicy, Excluder excluder,
                                        AnnotationAdapterFactory annotationFactory) {

        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.annotationFactory = annotationFactory;
    }

    /**
     * Binds one JSON name to one field. A CustomAdapter annotation wins when annotationFactory
     * returns an adapter; otherwise the parser's adapter for the resolved field type is used. Only
     * that parser adapter is wrapped in RuntimeTypeWrapper on write.
     */
    private BoundField createBoundField(final JsonParser gson, final Field field, final String name,
                                        final TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
        final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());

        CustomAdapter annotation = field.getAnnotation(CustomAdapter.class);
        JsonAdapter<?> mapped = null;
        if (annotation != null) {
            mapped = annotationFactory.create(constructorConstructor, gson, fieldType, annotation);
        }
        final boolean hasAnnotationAdapter = mapped != null;
        final JsonAdapter<?> typeAdapter = mapped == null ? gson.getAdapter(fieldType) : mapped;

        return new BoundField(name, serialize, deserialize) {
            @SuppressWarnings({"unchecked", "rawtypes"}) // the type adapter and field type always agree
            @Override
            void writeField(JsonWriter writer, Object value)
                    throws IOException, IllegalAccessException {

                Object fieldValue = field.get(value);
                JsonAdapter t = hasAnnotationAdapter ? typeAdapter : new RuntimeTypeWrapper(gson, typeAdapter, fieldType.getType());
                t.write(writer, fieldValue);
            }

            @Override
            void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException {
                Object fieldValue = typeAdapter.read(reader);
                // A JSON null read into a primitive field leaves the field as constructed, because
                // Field.set cannot store null into a primitive; an int field keeps the value the
                // constructor gave it.
                if (fieldValue != null || !isPrimitive) field.set(value, fieldValue);
            }

            @Override
            public boolean shouldWrite(Object value) throws IOException, IllegalAccessException {
                // A name with serializing turned off, such as an alternate FieldName, is never
                // written.
                if (!serialized)
                    return false;
                return field.get(value) != value;
            }
        };
    }

    /**
     * Returns true when the excluder rejects neither the field's type nor the field itself for the
     * given direction, meaning the field is kept.
     */
    static boolean excludesField(Field field, boolean serialize, Excluder excluder) {
        return !excluder.excludeClass(field.getType(), serialize) && !excluder.excludeField(field, serialize);
    }

    /**
     * Walks from raw up through its superclasses to Object, resolving each level's type variables
     * against the requested type. For example, a field of type T in Box<T> is bound as String for
     * Box<String>. Subclass fields enter the LinkedHashMap first, and that fixes the write order.
     * Interfaces get an empty map.
     */
    private Map<String, BoundField> getBoundFields(JsonParser gson, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.getType();
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                boolean serialize = isIncluded(field, true);
                boolean deserialize = isIncluded(field, false);
                // A field excluded in both directions gets no entry. A field excluded in only one
                // direction still gets an entry, with that flag off.
                if (!serialize && !deserialize)
                    continue;
                accessor.makeAccessible(field);
                Type fieldType = TypeResolver.resolve(type.getType(), raw, field.getGenericType());
                List<String> fieldNames = getFieldNames(field);
                // previous keeps the first entry that an earlier field already held under one of
                // this field's names. Any such clash, including a same-named field in a
                // superclass, throws once all names are put.
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    String name = fieldNames.get(i);
                    if (i != 0) serialize = false; // only serialize the default name
                    BoundField boundField = createBoundField(gson, field, name,
                            TypeToken.get(fieldType), serialize, deserialize);
                    BoundField replaced = result.put(name, boundField);
                    if (previous == null) previous = replaced;
                }
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named "
                            + previous.fieldName);
                }
            }
            // Moves one level up, resolving the superclass against the current type so that type
            // arguments carry through the whole chain.
            type = TypeToken.get(TypeResolver.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    /**
     * Without FieldName, returns the policy-translated name. With it, returns value followed by
     * each alternate in order, for example ["id", "uid"].
     */
    private List<String> getFieldNames(Field f) {
        FieldName annotation = f.getAnnotation(FieldName.class);
        if (annotation == null) {
            return Collections.singletonList(fieldNamingPolicy.translateName(f));
        }

        String value = annotation.value();
        String[] alternate = annotation.alternate();
        if (alternate.length == 0) {
            return Collections.singletonList(value);
        }

        List<String> fieldNames = new ArrayList<>(alternate.length + 1);
        fieldNames.add(value);
        for (String altName : alternate) {
            fieldNames.add(altName);
        }
        return fieldNames;
    }

    @Override
    public <T> JsonAdapter<T> create(JsonParser gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();

        // Primitive classes such as int.class are not subclasses of Object, so this factory
        // returns null for them.
        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }

        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new FieldMapAdapter<>(constructor, getBoundFields(gson, type, raw));
    }

    public boolean isIncluded(Field field, boolean serialize) {
        return excludesField(field, serialize, excluder);
    }

    /**
     * One JSON name bound to a field, with separate flags for taking part in writing and in
     * reading.
     */
    abstract static class BoundField {
        final String fieldName;
        final boolean serialized;
        final boolean deserialized;

        protected BoundField(String fieldName, boolean serialized, boolean deserialized) {
            this.fieldName = fieldName;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        abstract void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException;

        abstract void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

        abstract boolean shouldWrite(Object value) throws IOException, IllegalAccessException;
    }

    public static final class FieldMapAdapter<T> extends JsonAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        FieldMapAdapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        /**
         * A JSON null yields null without building an instance. Otherwise a fresh instance is
         * filled field by field. Unknown names, and names with reading off, are skipped, so extra
         * keys never fail the read. Fields missing from the JSON keep their constructed values.
         */
        @Override
        public T read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            T instance = constructor.construct();

            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    BoundField field = boundFields.get(name);
                    if (field == null || !field.deserialized) {
                        reader.skipValue();
                    } else {
                        field.readField(reader, instance);
                    }
                }
            } catch (IllegalStateException e) {
                throw new JsonFormatException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            reader.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter writer, T value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            try {
                // Names are written in map order, each only when its BoundField's shouldWrite
                // returns true.
                for (BoundField boundField : boundFields.values()) {
                    if (boundField.shouldWrite(value)) {
                        writer.name(boundField.fieldName);
                        boundField.writeField(writer, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            writer.endObject();
        }

    }
}
