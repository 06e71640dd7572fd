/*
 * Collects type adapters on one GsonBuilder and builds an f_2 around the Gson it creates; c
 * returns this so calls can be chained.
 */
package j8;

import java.lang.reflect.Type;

import com.google.gson.GsonBuilder;

/** GsonBuilder under its shortened name. */
public final class g_2 {
    private final GsonBuilder b = new GsonBuilder();

    /** registerTypeAdapter(type, typeAdapter) */
    public g_2 c(Type type, Object typeAdapter) {
        b.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    /** create() */
    public f_2 b() {
        return new f_2(b.create());
    }
}
