/*
 * Side effect of the retry branch. N casts its argument to IdleResult, so it fits only that
 * result, and reset calls logout on the store's repository without reading the result.
 */
package app.auth;

import id.z_2;

import td.l_2;

import util.k_2;
import util.m_2;

final class ResetProfileAction extends m_2 implements l_2 {
        final DepositStore store;

        ResetProfileAction( DepositStore receiver) {
            super(1);
            this.store = receiver;
        }

        @Override
        public Object N(Object var1) {
            this.reset((DepositStore.DepositResult.IdleResult)var1);
            return z_2.a;
        }

        public final void reset(DepositStore.DepositResult.IdleResult it) {
            k_2.e(it, "it");
            DepositStore.getProfileService(this.store).logout();
        }
    }
