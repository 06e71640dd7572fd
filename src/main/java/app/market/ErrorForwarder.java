/*
 * Callback that passes a Throwable on by calling c on the r1.c_2 it was built with, which invoke
 * reads back from field o. N does the same for an untyped argument and returns z_2.a.
 * TheoryRepository hands one that wraps its DisposableObserver to a2.e_2.c.
 */
package app.market;

import id.z_2;

import util.i_2;
import util.x_2;

public final class ErrorForwarder extends i_2 implements td.l_2 {
    public ErrorForwarder(r1.c_2 emitter) {
        super(1, emitter);
    }

    @Override
    public Object N(Object p1) {
        invoke((Throwable) p1);
        return z_2.a;
    }

    @Override
    public final be.e_2 e() {
        return x_2.b(r1.c_2.class);
    }

    @Override
    public final String getName() {
        return "onError";
    }

    @Override
    public final String h() {
        // JVM method-descriptor form for a method that takes a Throwable and returns void.
        return "onError(Ljava/lang/Throwable;)V";
    }

    public final void invoke(Throwable p1) {
        ud.k_2.f(p1, "p1");
        ((r1.c_2) this.o).c(p1);
    }
}
