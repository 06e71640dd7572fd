/*
 * Callback whose N casts its argument to PageReducer.Result, passes it to g on the z1.a_2 object
 * given to the constructor, and returns z_2.a.
 */
package app.notifications;

import id.z_2;
import td.l_2;
import util.j_2;
import util.k_2;

final class ActionForwarder extends j_2
        implements l_2 {
    ActionForwarder(Object o) {
        super(1, o, z1.a_2.class, "onNext",
                "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object N(Object p0) {
        forward((PageReducer.Result) p0);
        return z_2.a;
    }

    public final void forward(PageReducer.Result p0) {
        k_2.e(p0, "p0");
        ((z1.a_2) this.o).g(p0);
    }
}
