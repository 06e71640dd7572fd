package p8;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

/** Gson's TypeToken under its shortened name: subclass it with the type argument to capture. */
public abstract class a_2<T> extends TypeToken<T> {
    protected a_2() {
    }

    /** getType() */
    public final Type e() {
        return getType();
    }
}
