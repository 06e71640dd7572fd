package app.diagnostics;

public final class SafeVersionReader {

    /**
     * Returns null when the runtime version class is not available.
     */
    public static String read() {
        // Only NoClassDefFoundError is caught; any other failure reaches the caller.
        try {
            return id.f_2.r.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
