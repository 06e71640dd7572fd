package okhttp3.internal.platform;

/** OkHttp's BouncyCastlePlatform under its shortened name; f is its companion. */
public final class c_2 {
    public static final a_2 f = new a_2();

    private c_2() {
    }

    public static final class a_2 {
        /** isSupported */
        public boolean b() {
            return BouncyCastlePlatform.Companion.isSupported();
        }
    }
}
