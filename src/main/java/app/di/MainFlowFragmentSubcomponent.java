/*
 * Declares the AndroidInjector for MainFlowFragment, created through its nested Builder.
 */
package app.di;

import app.imagedetail.MainFlowFragment;
import qa.AndroidInjector;

public interface MainFlowFragmentSubcomponent
    extends AndroidInjector<MainFlowFragment> {

  interface Builder extends AndroidInjector.Builder<MainFlowFragment> {}
}
