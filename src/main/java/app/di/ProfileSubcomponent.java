/*
 * Declares another AndroidInjector for DepositFragment, created through a nested Builder.
 */
package app.di;

import account.deposit.DepositFragment;
import qa.AndroidInjector;

public interface ProfileSubcomponent extends AndroidInjector<DepositFragment> {

  interface Builder extends AndroidInjector.Builder<DepositFragment> {}
}
