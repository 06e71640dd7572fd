package j8;

import com.google.gson.JsonElement;

/** Gson's JsonElement under a shortened name (what o_2.u returns). */
public final class l_2 {
    private final JsonElement e;

    l_2(JsonElement e) {
        this.e = e;
    }

    /** getAsString() */
    public String j() {
        return e.getAsString();
    }
}
