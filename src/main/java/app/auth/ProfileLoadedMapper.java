/*
 * Stateless singleton that wraps each loaded Account in a ProfileLoadedResult. It holds no store,
 * so one INSTANCE serves every init chain.
 */
package app.auth;

import account.Account;

import td.l_2;

import util.k_2;
import util.m_2;

final class ProfileLoadedMapper extends m_2<DepositStore.DepositResult> implements l_2<Account, DepositStore.DepositResult> {
        public static final ProfileLoadedMapper INSTANCE = new ProfileLoadedMapper();

        ProfileLoadedMapper() {
            super(1);
        }

        @Override
        public final DepositStore.DepositResult N(Account it) {
            k_2.e(it, "it");
            return new DepositStore.DepositResult.ProfileLoadedResult(it);
        }
    }
