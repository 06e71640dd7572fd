/*
 * Takes the ProfileLoadedResult of the init chain and returns the store repository's loadBalance
 * stream. The incoming result is not read, so any DepositResult leads to the same call.
 */
package app.auth;

import account.AccountBalance;

import td.l_2;

import util.k_2;
import util.m_2;

/**
     * Loads the account balance after the profile result
     */
    final class BalanceMapper extends m_2<x1.m_2<? extends AccountBalance>> implements l_2<DepositStore.DepositResult, x1.m_2<? extends AccountBalance>> {
        final DepositStore store;

        BalanceMapper( DepositStore receiver) {
            super(1);
            this.store = receiver;
        }

        @Override
        public final x1.m_2<AccountBalance> N(DepositStore.DepositResult it) {
            k_2.e(it, "it");
            return DepositStore.getProfileService(this.store).loadBalance();
        }
    }
