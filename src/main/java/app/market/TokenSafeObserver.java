/*
 * Wraps an o_2 observer for the token String. a and c are dropped once e() returns true. Otherwise
 * each takes the c_2 returned by j(null), calls b(), forwards the call downstream, and then calls
 * b() on that c_2.
 */
package app.market;

import t1.c_2;
import t1.d_2;

import x1.n_2;
import x1.o_2;

public final class TokenSafeObserver extends d_2 implements n_2<String> {
    final o_2 downstream;

    public TokenSafeObserver(o_2 observer) {
        this.downstream = observer;
    }

    @Override
    public void a(String it) {
        if (!e()) {
            c_2 d = j(null);
            try {
                b();
                this.downstream.a(it);
            } finally {
                // This sits in finally, so it runs even if the downstream observer throws.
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
