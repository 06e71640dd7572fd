package app.json.internal;

import com.google.gson.internal.$Gson$Preconditions;

/**
 * Gson's argument checks under the app's name.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void check(boolean condition) {
        $Gson$Preconditions.checkArgument(condition);
    }
}
