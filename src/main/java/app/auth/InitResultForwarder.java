/*
 * Paired with the first InitResult of the init chain. N casts its argument to DepositResult, and
 * forwardResult calls g on this.o cast to a_2, whose receiver is the store's view states.
 */
package app.auth;

import id.z_2;

import td.l_2;

import util.j_2;
import util.k_2;

import z1.a_2;

/**
     *
     * Forwards the initial result to the view states
     */
    final class InitResultForwarder extends j_2 implements l_2 {
        InitResultForwarder( Object receiver) {
            super(1, receiver, a_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object N(Object var1) {
            this.forwardResult((DepositStore.DepositResult)var1);
            return z_2.a;
        }

        public final void forwardResult( DepositStore.DepositResult p0) {
            k_2.e(p0, "p0");
            ((a_2)this.o).g(p0);
        }
    }
