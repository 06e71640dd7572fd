package he;

import java.io.IOException;

import okhttp3.Interceptor;

/** OkHttp's Interceptor under its shortened name; a0_2.a_2.a(...) adds it to a real client. */
public interface x_2 {
    e0_2 a(a_2 chain) throws IOException;

    /** Interceptor.Chain. */
    final class a_2 {
        public final Interceptor.Chain ch;

        public a_2(Interceptor.Chain c) {
            this.ch = c;
        }

        /** proceed(request) */
        public e0_2 b(c0_2 request) throws IOException {
            return new e0_2(ch.proceed(request.r));
        }

        /** request() */
        public c0_2 c() {
            return new c0_2(ch.request());
        }
    }
}
