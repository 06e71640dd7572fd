package okhttp3.internal.platform;

/** OkHttp's ConscryptPlatform under its shortened name; f is its companion. */
public final class d_2 {
    public static final a_2 f = new a_2();

    private d_2() {
    }

    public static final class a_2 {
        /** isSupported */
        public boolean c() {
            return ConscryptPlatform.Companion.isSupported();
        }
    }
}
