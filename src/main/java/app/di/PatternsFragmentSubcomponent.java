/*
 * Declares the AndroidInjector for PatternsFragment, created through a nested Builder.
 */
package app.di;

import qa.AndroidInjector;
import app.patterns.PatternsFragment;

public interface PatternsFragmentSubcomponent extends AndroidInjector<PatternsFragment> {
  interface Builder extends AndroidInjector.Builder<PatternsFragment> {}
}
