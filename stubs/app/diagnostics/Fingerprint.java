/*
 * Keeps a key and version; equality is identity, unlike Firebase's value class.
 */
package app.diagnostics;

/**
 * Stand-in for Firebase's LibraryVersion: a library's name (key) and version.
 */
public final class Fingerprint {
    private final String key;
    private final String version;

    private Fingerprint(String key, String version) {
        this.key = key;
        this.version = version;
    }

    public static Fingerprint create(String key, String version) {
        return new Fingerprint(key, version);
    }

    public String getKey() {
        return key;
    }

    public String getVersion() {
        return version;
    }
}
