/*
 * N casts each value to OrdersViewModel.ViewState, and relayViewState calls g with it on o cast to
 * z1.a_2. The Refresh chain builds one with viewStatesOf to forward its Loading.
 */
package app.trading;

import id.z_2;

import td.l_2;

import util.j_2;
import util.k_2;

final class ViewStateRelay extends j_2 implements l_2 {
    ViewStateRelay(Object receiver) {
        super(1, receiver, z1.a_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object N(Object value) {
        this.relayViewState((OrdersViewModel.ViewState)value);
        return z_2.a;
    }

    public final void relayViewState(OrdersViewModel.ViewState p0) {
        k_2.e(p0, "p0");
        ((z1.a_2)this.o).g(p0);
    }
}
