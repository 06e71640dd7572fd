/*
 * Passes the result of a finished token task to its observer.
 */
package app.market;

import x1.n_2;

final class TokenTaskListener<TResult> implements l5.e_2 {
    final n_2<String> downstream;

    TokenTaskListener(n_2<? super String> observer) {
        this.downstream = (n_2<String>) observer;
    }

    @Override
    public final void a(l5.k_2 it) {
        ud.k_2.e(it, "it");
        // When q() is false the observer still gets a value, null, through a. This class never
        // calls c.
        if (!it.q()) {
            this.downstream.a(null);
        } else {
            this.downstream.a((String) it.m());
        }
    }
}
