/*
 * Declares the AndroidInjector for PatternDetailFragment, created through its nested Builder.
 */
package app.di;

import qa.AndroidInjector;
import app.pattern.PatternDetailFragment;

public interface PatternDetailFragmentSubcomponent
    extends AndroidInjector<PatternDetailFragment> {

  interface Builder extends AndroidInjector.Builder<PatternDetailFragment> {}
}
