package platform.info;

import service.AndroidChecker;
import service.e_2;

public final class PlatformInfo extends e_2 {
    public static final int FLAG_DEFAULT = 0;

    @Override
    public boolean a() {
        // Always true, so b() is the only value here that depends on the environment.
        return true;
    }

    // higher priority when the class loader belongs to Android
    @Override
    public int b() {
        return AndroidChecker.isAndroid(PlatformInfo.class.getClassLoader()) ? 8 : 3;
    }
}
