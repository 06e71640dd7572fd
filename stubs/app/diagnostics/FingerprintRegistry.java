package app.diagnostics;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's GlobalLibraryVersionRegistrar: the process-wide set of library versions
 * registered at run time.
 */
public final class FingerprintRegistry {
    private static final FingerprintRegistry INSTANCE = new FingerprintRegistry();

    private final Set<Fingerprint> fingerprints = new HashSet<>();

    private FingerprintRegistry() {
    }

    public static FingerprintRegistry getInstance() {
        return INSTANCE;
    }

    public Set<Fingerprint> getFingerprints() {
        return Collections.unmodifiableSet(fingerprints);
    }
}
