package okhttp3.internal.platform;

import java.util.List;

import he.b0_2;

/** OkHttp's Platform under its shortened name; c is its companion. */
public final class h_2 {
    public static final a_2 c = new a_2();

    private h_2() {
    }

    public static final class a_2 {
        /** alpnProtocolNames(protocols) */
        public List<String> b(List<b0_2> protocols) {
            return Platform.Companion.alpnProtocolNames(b0_2.real(protocols));
        }
    }
}
