/*
 * Declares the AndroidInjector for SignalsFragment, created through a nested Builder.
 */
package app.di;

import app.instrument.SignalsFragment;
import qa.AndroidInjector;

public interface SignalsFragmentSubcomponent extends AndroidInjector<SignalsFragment> {

  interface Builder extends AndroidInjector.Builder<SignalsFragment> {}
}
