/*
 * Receives the AuthToken produced by the init chain's token fetch. N casts its argument and
 * returns z_2.a, and applyToken puts a new state carrying the token string into the store.
 */
package app.auth;

import id.z_2;

import td.l_2;

import util.k_2;
import util.m_2;

import account.AuthToken;

/**
     *
     * Stores the fetched web token in the state
     */
    final class ApplyTokenAction extends m_2 implements l_2 {
        final DepositStore store;

        ApplyTokenAction( DepositStore receiver) {
            super(1);
            this.store = receiver;
        }

        @Override
        public Object N(Object var1) {
            this.applyToken((AuthToken)var1);
            return z_2.a;
        }

        public final void applyToken(AuthToken it) {
            k_2.e(it, "it");
            // getState returns a raw AtomicReference, so get() must be cast to DepositState before
            // withWebToken can be called.
            DepositStore.getState(this.store).set(((DepositStore.DepositState)DepositStore.getState(this.store).get()).withWebToken(it.getToken()));
        }
    }
