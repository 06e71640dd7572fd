/*
 * Turns a loaded AccountBalance into a BalanceLoadedResult. The profile it pairs with comes from
 * the repository's getProfile at that moment, not from earlier steps of the chain.
 */
package app.auth;

import account.AccountBalance;

import td.l_2;

import util.k_2;
import util.m_2;

final class BalanceLoadedMapper extends m_2<DepositStore.DepositResult> implements l_2<AccountBalance, DepositStore.DepositResult> {
        final DepositStore store;

        BalanceLoadedMapper( DepositStore receiver) {
            super(1);
            this.store = receiver;
        }

        @Override
        public final DepositStore.DepositResult N(AccountBalance it) {
            k_2.e(it, "it");
            return new DepositStore.DepositResult.BalanceLoadedResult(it, DepositStore.getProfileService(this.store).getProfile());
        }
    }
