/*
 * Handles a failure in the init chain. N asks the store's repository whether the user is logged
 * in. If so it builds a new InitResult from getProfile and getBalance; otherwise it returns the
 * IdleResult singleton.
 */
package app.auth;

import td.l_2;

import util.k_2;
import util.m_2;

/**
     *
     * Maps a load error to the cached init result when logged in, otherwise to idle
     */
    final class ErrorToIdleResult extends m_2<DepositStore.DepositResult> implements l_2<Throwable, DepositStore.DepositResult> {
        final DepositStore store;

        ErrorToIdleResult(DepositStore receiver) {
            super(1);
            this.store = receiver;
        }

        @Override
        public final DepositStore.DepositResult N(Throwable it) {
            k_2.e(it, "it");
            // The repository is consulted when the error arrives, so the values are those cached
            // at that moment.
            return DepositStore.getProfileService(store).isLoggedIn() ? new DepositStore.DepositResult.InitResult(DepositStore.getProfileService(store).getProfile(), DepositStore.getProfileService(store).getBalance()) : DepositStore.DepositResult.IdleResult.INSTANCE;
        }
    }
