package attribution;

import android.content.Context;

/**
 * Stand-in for the AppsFlyer attribution SDK (not used here; no attribution server is reached):
 * init keeps the application context and the developer key it is started with.
 */
public final class AppsFlyer {
    public static final AppsFlyer INSTANCE = new AppsFlyer();

    private Context context;
    private String devKey;

    private AppsFlyer() {
    }

    public void init(Context context, String devKey) {
        this.context = context.getApplicationContext();
        this.devKey = devKey;
    }
}
