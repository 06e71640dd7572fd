/*
 * Produces d_2 values holding a Fingerprint. single wraps a fixed key and version. withContext
 * gives d_2 a factory that takes an e_2 container, reads a Context from it and turns that Context
 * into the version string through a ContextExtractor.
 */
package app.diagnostics;

import android.content.Context;

import t6.d_2;
import t6.e_2;
import t6.q_2;

public class FingerprintComponent {

    public static d_2<?> single(String key, String version) {
        return d_2.i(
                Fingerprint.create(key, version),
                Fingerprint.class
        );
    }

    public static d_2<?> withContext(String key, FingerprintComponent.ContextExtractor<Context> extractor) {
        return d_2.j(Fingerprint.class)
                .b(q_2.j(Context.class))
                .f(container -> create(key, extractor, container))
                .d();
    }

    private static Fingerprint create(String key, FingerprintComponent.ContextExtractor extractor, e_2 container) {
        Context context = container.a(Context.class);
        // The key stays as passed in. The version is whatever the extractor returns for the
        // Context read from the container.
        return Fingerprint.create(key, extractor.extract(context));
    }

    public interface ContextExtractor<T> {

        String extract(T context);

    }

}
