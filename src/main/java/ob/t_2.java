package ob;

import io.ktor.util.PlatformUtils;

/** Ktor's PlatformUtils under a shortened name. */
public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }

    /** IS_NATIVE */
    public boolean c() {
        return PlatformUtils.INSTANCE.getIS_NATIVE();
    }
}
