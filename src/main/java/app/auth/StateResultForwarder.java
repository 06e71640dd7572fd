/*
 * Wraps the outermost init stream, including ErrorToIdleResult's fallback. forwardResult calls g
 * on this.o cast to a_2, and N casts its argument and returns z_2.a.
 */
package app.auth;

import id.z_2;

import td.l_2;

import util.j_2;
import util.k_2;

import z1.a_2;

final class StateResultForwarder extends j_2 implements l_2 {
        StateResultForwarder( Object receiver) {
            super(1, receiver, a_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        }

       public final void forwardResult( DepositStore.DepositResult p0) {
           k_2.e(p0, "p0");
           ((a_2)this.o).g(p0);
       }

       @Override
        public Object N(Object p1) {
            this.forwardResult((DepositStore.DepositResult)p1);
            return z_2.a;
        }
    }
