/*
 * Declares the AndroidInjector for LoginFragment, created through a nested Builder.
 */
package app.di;

import account.deposit.LoginFragment;
import qa.AndroidInjector;

public interface LoginFragmentSubcomponent
    extends AndroidInjector<LoginFragment> {

  interface Builder extends AndroidInjector.Builder<LoginFragment> {}
}
