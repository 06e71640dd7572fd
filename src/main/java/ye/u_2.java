/*
 * Builds a Retrofit instance through the nested builder and exposes only service creation; each
 * builder call forwards to one Retrofit.Builder and returns the same builder for chaining.
 */
package ye;

import he.a0_2;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/** Retrofit under its shortened name; hands on to the real Retrofit. */
public final class u_2 {
    private final Retrofit r;

    /**
     * Package-private, so outside ye an instance comes only from b_2.e.
     */
    u_2(Retrofit r) {
        this.r = r;
    }

    /** create(service) */
    public <T> T b(Class<T> service) {
        return r.create(service);
    }

    /** Retrofit.Builder. */
    public static final class b_2 {
        private final Retrofit.Builder b = new Retrofit.Builder();

        /** baseUrl(baseUrl) */
        public b_2 d(String baseUrl) {
            b.baseUrl(baseUrl);
            return this;
        }

        /** client(client) */
        public b_2 g(a0_2 client) {
            b.client(client.c);
            return this;
        }

        /** addConverterFactory(factory) */
        public b_2 b(f_2.a_2 factory) {
            // Retrofit tries converter factories in the order they were added, so the first one
            // that can handle a type wins.
            b.addConverterFactory(factory.f);
            return this;
        }

        /** addCallAdapterFactory(factory) */
        public b_2 a(CallAdapter.Factory factory) {
            b.addCallAdapterFactory(factory);
            return this;
        }

        /** build() */
        public u_2 e() {
            // Retrofit.Builder.build throws IllegalStateException when no base URL was set through
            // d.
            return new u_2(b.build());
        }
    }
}
