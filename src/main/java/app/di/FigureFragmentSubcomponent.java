/*
 * Declares the AndroidInjector for FigureFragment, created through a nested Builder.
 */
package app.di;

import qa.AndroidInjector;
import app.prisalin.FigureFragment;

public interface FigureFragmentSubcomponent
    extends AndroidInjector<FigureFragment> {

  interface Builder extends AndroidInjector.Builder<FigureFragment> {}
}
