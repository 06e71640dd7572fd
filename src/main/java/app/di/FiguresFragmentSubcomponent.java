/*
 * Declares the AndroidInjector for FiguresFragment, created through a nested Builder.
 */
package app.di;

import qa.AndroidInjector;
import app.prisalin.FiguresFragment;

public interface FiguresFragmentSubcomponent
    extends AndroidInjector<FiguresFragment> {

  interface Builder extends AndroidInjector.Builder<FiguresFragment> {}
}
