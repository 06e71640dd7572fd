/*
 * Fixes the type argument of b_2 and its nested listener to AccountCreatedFragment.
 */
package app.di;

import account.deposit.AccountCreatedFragment;

import qa.b_2;

public interface ModelSource extends b_2<AccountCreatedFragment> {

    interface ModelListener extends b_2.a_2<AccountCreatedFragment> {
    }
}
