/*
 * Singleton callback that FirebaseTopicSubscriber passes to x1.l_2.a. N casts its argument to
 * Throwable and returns z_2.a.
 */
package app.market;

import id.z_2;

// Error callback that ignores the error it receives.
final class IgnoreErrorHandler extends ud.m_2 implements td.l_2 {
    /**
     * This instance holds no state, so one shared instance serves every caller.
     */
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object N(Object p1) {
        invoke((Throwable) p1);
        return z_2.a;
    }

    public final void invoke(Throwable it) {
        ud.k_2.e(it, "it");
    }
}
