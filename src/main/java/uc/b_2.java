package uc;

import java.net.URISyntaxException;

import io.socket.client.IO;

/** Socket.IO's IO under its shortened name; hands on to the real client (protocol of socket.io-client 1.0). */
public final class b_2 {
    private b_2() {
    }

    /** socket(uri, options) */
    public static e_2 a(String uri, a_2 options) throws URISyntaxException {
        IO.Options o = options.o;
        o.path = options.b;
        o.transports = options.l;
        o.query = options.p;
        o.reconnection = options.r;
        o.reconnectionAttempts = options.s;
        o.reconnectionDelay = options.t;
        o.reconnectionDelayMax = options.u;
        o.timeout = options.y;
        o.forceNew = options.z;
        return new e_2(IO.socket(uri, o));
    }

    /** IO.Options: the fields keep the real options' defaults until set. */
    public static final class a_2 {
        final IO.Options o = new IO.Options();
        /** path */
        public String b = o.path;
        /** transports */
        public String[] l = o.transports;
        /** query */
        public String p = o.query;
        /** reconnection */
        public boolean r = o.reconnection;
        /** reconnectionAttempts */
        public int s = o.reconnectionAttempts;
        /** reconnectionDelay, reconnectionDelayMax */
        public long t = o.reconnectionDelay, u = o.reconnectionDelayMax;
        /** timeout */
        public long y = o.timeout;
        /** forceNew */
        public boolean z = o.forceNew;
    }
}
