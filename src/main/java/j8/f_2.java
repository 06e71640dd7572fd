package j8;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** Gson under its shortened name; hands on to the real Gson. */
public final class f_2 {
    public final Gson g;

    public f_2() {
        this(new Gson());
    }

    f_2(Gson g) {
        this.g = g;
    }

    /** fromJson(json, classOfT); o_2 is read as a JsonObject. */
    public <T> T h(String json, Class<T> classOfT) {
        if (classOfT == o_2.class) {
            JsonObject object = g.fromJson(json, JsonObject.class);
            return classOfT.cast(object == null ? null : new o_2(object));
        }
        return g.fromJson(json, classOfT);
    }

    /** fromJson(json, typeOfT) */
    public <T> T i(String json, Type typeOfT) {
        return g.fromJson(json, typeOfT);
    }

    /** toJson(src) */
    public String r(Object src) {
        return g.toJson(src);
    }
}
