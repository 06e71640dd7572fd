/*
 * Wraps an o_2 observer for the PrisaLinModel source built in TheoryRepository. Both a and c do
 * nothing once e() returns true. Otherwise they take the c_2 returned by j(null), call b(), pass
 * the call downstream, and then call b() on the taken c_2.
 */
package app.market;

import app.detection.PrisaLinModel;

import t1.c_2;
import t1.d_2;

import x1.n_2;
import x1.o_2;

public final class DisposableObserver extends d_2 implements n_2<PrisaLinModel> {
    final o_2 downstream;

    public DisposableObserver(o_2 observer) {
        this.downstream = observer;
    }

    @Override
    public void a(PrisaLinModel it) {
        if (!e()) {
            c_2 d = j(null);
            try {
                b();
                this.downstream.a(it);
            } finally {
                // This sits in finally, so the taken c_2 is still handled when the downstream call
                // throws.
                if (d != null) {
                    d.b();
                }
            }
        }
    }

    @Override
    public void c(Throwable throwable) {
        // The throwable is checked before e() is tested, so the check applies even to a call that
        // is then dropped.
        ud.k_2.f(throwable, "error");
        if (!e()) {
            c_2 d = j(null);
            try {
                b();
                this.downstream.c(throwable);
            } finally {
                if (d != null) {
                    d.b();
                }
            }
        }
    }

    @Override
    public void h(c_2 d) {
        k(d);
    }
}
