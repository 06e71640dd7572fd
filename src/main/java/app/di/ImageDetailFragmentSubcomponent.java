/*
 * Declares the AndroidInjector for ImageDetailFragment, created through its nested Builder.
 */
package app.di;

import app.imagedetail.ImageDetailFragment;
import qa.AndroidInjector;

public interface ImageDetailFragmentSubcomponent
    extends AndroidInjector<ImageDetailFragment> {

  interface Builder extends AndroidInjector.Builder<ImageDetailFragment> {}
}
