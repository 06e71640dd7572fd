/*
 * Wraps a JsonObject; u looks up one member and wraps it as an l_2, returning null when the member
 * is absent.
 */
package j8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Gson's JsonObject under its shortened name. */
public final class o_2 {
    private final JsonObject o;

    o_2(JsonObject o) {
        this.o = o;
    }

    /** get(memberName) */
    public l_2 u(String memberName) {
        JsonElement element = o.get(memberName);
        return element == null ? null : new l_2(element);
    }
}
