/*
 * Used after ProfileLoadedMapper in the init chain. N casts its argument and passes it to
 * forwardResult, which calls g on this.o. It is built with getView of the store.
 */
package app.auth;

import id.z_2;

import td.l_2;

import util.j_2;
import util.k_2;

import z1.a_2;

final class ProfileResultForwarder extends j_2 implements l_2 {
        ProfileResultForwarder( Object receiver) {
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
