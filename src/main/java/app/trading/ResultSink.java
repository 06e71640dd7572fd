/*
 * Unlike the ViewState sinks, relayResult takes an m_2 wrapper and calls g with it on o cast to
 * z1.a_2. The ToggleSort branch builds it with getStateSubject, which feeds subscribeState's
 * chain.
 */
package app.trading;

import id.z_2;

import td.l_2;

import util.j_2;
import util.k_2;

import x1.m_2;

final class ResultSink extends j_2 implements l_2 {
    ResultSink(Object receiver) {
        super(1, receiver, z1.a_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object N(Object value) {
        this.relayResult((m_2)value);
        return z_2.a;
    }

    public final void relayResult(m_2<? extends OrdersViewModel.ViewState> p0) {
        k_2.e(p0, "p0");
        ((z1.a_2)this.o).g(p0);
    }
}
