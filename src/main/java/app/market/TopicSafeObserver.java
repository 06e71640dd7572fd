/*
 * Wraps an o_2 observer for the z_2 completion signal of a topic request. a and c are dropped once
 * e() returns true. Otherwise each takes the c_2 returned by j(null), calls b(), forwards the
 * call, and then calls b() on that c_2.
 */
package app.market;

import id.z_2;

import t1.c_2;
import t1.d_2;

import x1.n_2;
import x1.o_2;

public final class TopicSafeObserver extends d_2 implements n_2<z_2> {
    final o_2 downstream;

    public TopicSafeObserver(o_2 observer) {
        this.downstream = observer;
    }

    @Override
    public void a(z_2 it) {
        if (!e()) {
            c_2 d = j(null);
            try {
                b();
                this.downstream.a(it);
            } finally {
                if (d != null) {
                    d.b();
                }
            }
        }
    }

    @Override
    public void c(Throwable throwable) {
        ud.k_2.f(throwable, "error");
        if (!e()) {
            c_2 d = j(null);
            try {
                b();
                this.downstream.c(throwable);
            } finally {
                // This sits in finally, so it runs even when the downstream call throws.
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
