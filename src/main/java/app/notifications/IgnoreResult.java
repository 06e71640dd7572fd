/*
 * Shared singleton callback that casts its argument to PageReducer.Result.Loaded and passes it to
 * k_2.e under the name "it". Any other argument type fails the cast.
 */
package app.notifications;

import id.z_2;
import td.l_2;
import util.k_2;
import util.m_2;

final class IgnoreResult extends m_2
        implements l_2 {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    IgnoreResult() {
        super(1);
    }

    @Override
    public Object N(Object obj) {
        ignoreLoaded((PageReducer.Result.Loaded) obj);
        return z_2.a;
    }

    public final void ignoreLoaded(PageReducer.Result.Loaded it) {
        k_2.e(it, "it");
    }
}
