/*
 * Turns one Throwable argument into an onError call for an offer-open request. N casts its
 * argument and passes it to onError, which casts the inherited field o to c_2 and calls c with it;
 * N then returns z_2.a. getName and h give the name and JVM descriptor of onError(Throwable).
 */
package app.market;

import id.z_2;

import r1.c_2;

import td.l_2;

import util.i_2;
import util.x_2;

public final class OpenOfferErrorHandler extends i_2 implements l_2 {

    public OpenOfferErrorHandler(c_2 observer) {
        super(1, observer);
    }

    @Override
    public final be.e_2 e() {
        return x_2.b(c_2.class);
    }

    @Override
    public final String getName() {
        return "onError";
    }

    @Override
    public final String h() {
        return "onError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object N(Object o) {
        onError((Throwable) o);
        return z_2.a;
    }

    public final void onError(Throwable th) {
        ((c_2) this.o).c(th);
    }
}
