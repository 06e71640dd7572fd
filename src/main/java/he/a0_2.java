/*
 * Wraps a built OkHttpClient so it can serve as a Call.Factory; a_2 collects settings on one
 * OkHttpClient.Builder until b() turns them into a client.
 */
package he;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** OkHttp's OkHttpClient under its shortened name; hands on to the real client. */
public final class a0_2 implements Call.Factory {
    public final OkHttpClient c;

    @Override
    public Call newCall(Request request) {
        return c.newCall(request);
    }

    a0_2(OkHttpClient c) {
        this.c = c;
    }

    /** OkHttpClient.Builder. */
    public static final class a_2 {
        private final OkHttpClient.Builder b = new OkHttpClient.Builder();

        public a_2 Q(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            b.sslSocketFactory(sslSocketFactory, trustManager);
            return this;
        }

        public a_2 c(long timeout, TimeUnit unit) {
            b.connectTimeout(timeout, unit);
            return this;
        }

        public a_2 O(long timeout, TimeUnit unit) {
            b.readTimeout(timeout, unit);
            return this;
        }

        public a_2 R(long timeout, TimeUnit unit) {
            b.writeTimeout(timeout, unit);
            return this;
        }

        public a_2 a(x_2 interceptor) {
            // The app's interceptor gets the OkHttp chain wrapped in x_2.a_2, and its wrapped
            // response is unwrapped through r for OkHttp; interceptors run in the order they are
            // added.
            b.addInterceptor(chain -> interceptor.a(new x_2.a_2(chain)).r);
            return this;
        }

        public a_2 M(List<b0_2> protocols) {
            // Protocols are turned into OkHttp's Protocol values in list order.
            b.protocols(b0_2.real(protocols));
            return this;
        }

        /**
         * Each call builds a new client from the settings made so far.
         */
        public a0_2 b() {
            return new a0_2(b.build());
        }
    }
}
