/*
 * Receives the InitResult built from cached profile and balance and returns the repository's
 * fetchToken stream. The result's fields are unused, so the token request does not depend on the
 * cached data.
 */
package app.auth;

import account.AuthToken;

import td.l_2;

import util.k_2;
import util.m_2;

/**
     *
     * Fetches the web token once the initial result was emitted
     */
    final class InitProfileMapper extends m_2<x1.m_2<? extends AuthToken>> implements l_2<DepositStore.DepositResult.InitResult, x1.m_2<? extends AuthToken>> {
        final DepositStore store;

        InitProfileMapper( DepositStore receiver) {
            super(1);
            this.store = receiver;
        }

        @Override
        public final x1.m_2<AuthToken> N(DepositStore.DepositResult.InitResult it) {
            k_2.e(it, "it");
            return DepositStore.getProfileService(this.store).fetchToken();
        }
    }
