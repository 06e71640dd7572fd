/*
 * Wraps OkHttp Headers; f starts a builder holding the current headers, a adds to them and e
 * builds a new v_2.
 */
package he;

import okhttp3.Headers;

/** OkHttp's Headers under its shortened name. */
public final class v_2 {
    final Headers h;

    v_2(Headers h) {
        this.h = h;
    }

    /** newBuilder() */
    public a_2 f() {
        return new a_2(h.newBuilder());
    }

    /** Headers.Builder. */
    public static final class a_2 {
        private final Headers.Builder b;

        a_2(Headers.Builder b) {
            this.b = b;
        }

        public a_2 a(String name, String value) {
            // add keeps earlier values under the same name, so a name can repeat.
            b.add(name, value);
            return this;
        }

        public v_2 e() {
            return new v_2(b.build());
        }
    }
}
