/*
 * Builds the HTTP clients and service objects used by the remote API classes. Callers take a
 * builder from newClientBuilder$default or createBuilder, which starts from createSslBuilder and
 * applies one timeout plus an ue.a_2 set to NONE. They may add interceptors such as
 * authInterceptor, finish the client with b, and pass it with a base URL and converter factory to
 * createApi, which returns the service implementation.
 */
package remote;

import he.a0_2;
import he.c0_2;
import he.e0_2;
import he.v_2;
import he.x_2;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import util.g_2;
import util.k_2;

import ye.u_2;

public final class ApiClientFactory {
    /**
     * The single Companion instance through which every caller reaches these helpers.
     */
    public static final Companion factory = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        /**
         * Takes the outgoing request from the chain and adds an Authorization header whose value
         * is "Bearer " followed by the token. It then proceeds with the rebuilt request, so every
         * call on such a client carries the token.
         */
        private static final e0_2 addAuthHeader(String token, x_2.a_2 it) throws IOException {
            k_2.e(token, "$token");
            k_2.e(it, "it");
            c0_2 request = it.c();
            v_2 headers = request.e().f().a("Authorization", k_2.l("Bearer ", token)).e();
            return it.b(request.h().d(headers).b());
        }

        /**
         * Bit 0 of the mask selects the default. With mask 1 any passed timeout becomes 60; with
         * mask 0, j is used as given. obj is not read.
         */
        public static a0_2.a_2 newClientBuilder$default(Companion companion, long j, int i, Object obj) {
            if ((i & 1) != 0) {
                j = 60;
            }
            return companion.createBuilder(j);
        }

        private final a0_2.a_2 createSslBuilder() {
            try {
                // Certificates are checked against the platform's default trust store
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // No key managers are supplied, so no client certificate is presented, and a new
                // SecureRandom seeds the context.
                sslContext.init(null, trustManagers, new SecureRandom());
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                a0_2.a_2 builder = new a0_2.a_2();
                k_2.d(sslSocketFactory, "sslSocketFactory");
                // Only the first trust manager is used, and it must be an X509TrustManager. Any
                // other type throws ClassCastException, which the catch below wraps like every
                // other setup failure.
                builder.Q(sslSocketFactory, (X509TrustManager)trustManagers[0]);
                return builder;
            } catch (Exception e) {
                // Checked setup exceptions are rethrown unchecked, so callers building clients
                // need no throws clause.
                throw new RuntimeException(e);
            }
        }

        /**
         * The returned lambda captures the token and applies addAuthHeader to each chain it
         * receives.
         */
        public final x_2 authInterceptor(String token) {
            k_2.e(token, "token");
            return (it) -> addAuthHeader(token, it);
        }

        public final a0_2.a_2 createBuilder(long timeout) {
            ue.a_2 logging = new ue.a_2(null, 1, null);
            logging.d(ue.a_2.a_3.NONE);
            // The same seconds value goes to c, O and R, so the 60 from newClientBuilder$default
            // sets all three to 60 seconds.
            return this.createSslBuilder().c(timeout, TimeUnit.SECONDS).O(timeout, TimeUnit.SECONDS).R(timeout, TimeUnit.SECONDS).a(logging);
        }

        public final <T> T createApi(Class<T> apiClass, a0_2 client, String baseUrl, ye.f_2.a_2 converterFactory) {
            k_2.e(apiClass, "apiClass");
            k_2.e(client, "client");
            k_2.e(baseUrl, "baseUrl");
            k_2.e(converterFactory, "converterFactory");
            // The base URL, client and converter factory go into a new u_2.b_2 together with the
            // adapter from la.g_2.d(sc.a_2.a()). e() finishes the builder and b(apiClass) yields
            // the T instance.
            return new u_2.b_2().d(baseUrl).g(client).b(converterFactory).a(la.g_2.d(sc.a_2.a())).e().b(apiClass);
        }
    }
}
