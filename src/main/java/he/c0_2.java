/*
 * Wraps an OkHttp Request; h() wraps a builder seeded from this request, so h().d(headers).b()
 * yields a new request and leaves this one as it was.
 */
package he;

import okhttp3.Request;

/** OkHttp's Request under its shortened name. */
public final class c0_2 {
    final Request r;

    c0_2(Request r) {
        this.r = r;
    }

    /** headers() */
    public v_2 e() {
        return new v_2(r.headers());
    }

    /** newBuilder() */
    public a_2 h() {
        return new a_2(r.newBuilder());
    }

    /** Request.Builder. */
    public static final class a_2 {
        private final Request.Builder b;

        a_2(Request.Builder b) {
            this.b = b;
        }

        /**
         * Replaces every header set so far rather than adding to them.
         */
        public a_2 d(v_2 headers) {
            b.headers(headers.h);
            return this;
        }

        public c0_2 b() {
            return new c0_2(b.build());
        }
    }
}
