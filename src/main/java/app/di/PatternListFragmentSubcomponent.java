/*
 * Declares the AndroidInjector for PatternListFragment, created through its nested Builder.
 */
package app.di;

import qa.AndroidInjector;
import app.pattern.PatternListFragment;

public interface PatternListFragmentSubcomponent
    extends AndroidInjector<PatternListFragment> {

  interface Builder extends AndroidInjector.Builder<PatternListFragment> {}
}
