/*
 * Shared singleton callback that casts its argument to Throwable, passes it to k_2.e under the
 * name "it", then discards it.
 */
package app.notifications;

import id.z_2;
import td.l_2;
import util.k_2;
import util.m_2;

final class IgnoreError extends m_2
        implements l_2 {
    public static final IgnoreError INSTANCE = new IgnoreError();

    IgnoreError() {
        super(1);
    }

    @Override
    public Object N(Object obj) {
        ignoreError((Throwable) obj);
        return z_2.a;
    }

    public final void ignoreError(Throwable it) {
        k_2.e(it, "it");
    }
}
