/*
 * Takes a z_2 value, the type ApplyTokenAction's N returns, and yields the repository's
 * loadProfile stream. ProfileLoadedMapper then wraps the Account from that stream.
 */
package app.auth;

import account.Account;

import id.z_2;

import td.l_2;

import util.k_2;
import util.m_2;

final class InitBalanceMapper extends m_2<x1.m_2<? extends Account>> implements l_2<z_2, x1.m_2<? extends Account>> {
        final DepositStore store;

        InitBalanceMapper( DepositStore receiver) {
            super(1);
            this.store = receiver;
        }

        @Override
        public final x1.m_2<Account> N(z_2 it) {
            k_2.e(it, "it");
            return DepositStore.getProfileService(this.store).loadProfile();
        }
    }
