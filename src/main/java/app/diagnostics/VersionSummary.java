/*
 * Builds a space-separated summary of key/version entries. createComponent hands over a factory
 * that reads a Set of Fingerprints from the e_2 container and pairs it with
 * FingerprintRegistry.getInstance(). The constructor joins that default set once. describe joins
 * the registry's fingerprints again on every call and appends them after a space.
 */
package app.diagnostics;

import java.util.Iterator;
import java.util.Set;

import t6.d_2;
import t6.e_2;
import t6.q_2;

public class VersionSummary implements SummaryProvider {
    private final String baseSummary;
    private final FingerprintRegistry registry;

    VersionSummary(Set<Fingerprint> defaultVersions, FingerprintRegistry registry) {
        this.baseSummary = join(defaultVersions);
        this.registry = registry;
    }

    public static d_2<SummaryProvider> createComponent() {
        return d_2.c(SummaryProvider.class)
                .b(q_2.k(Fingerprint.class))
                .f(container -> create(container))
                .d();
    }

    private static SummaryProvider create(e_2 container) {
        return new VersionSummary(
                container.b(Fingerprint.class),
                FingerprintRegistry.getInstance()
        );
    }

    /**
     * Joins the fingerprints as "key/version" entries separated by spaces.
     */
    private static String join(Set<Fingerprint> versions) {
        final StringBuilder sb = new StringBuilder();
        for (Iterator<Fingerprint> iterator = versions.iterator(); iterator.hasNext(); ) {
            Fingerprint fingerprint = iterator.next();
            sb.append(fingerprint.getKey()).append('/').append(fingerprint.getVersion());
            // The separator only goes between entries, so {a/1, b/2} gives "a/1 b/2" with no
            // trailing space, and an empty set gives an empty string.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String describe() {
        // Returning early keeps the result free of a trailing space when the registry has no
        // fingerprints.
        if (registry.getFingerprints().isEmpty()) {
            return this.baseSummary;
        }

        return this.baseSummary + ' ' + join(registry.getFingerprints());
    }

}
