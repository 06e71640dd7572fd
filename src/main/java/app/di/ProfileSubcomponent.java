package app.di;

import p9.ProfileFragment;
import qa.AndroidInjector;

/**
 * Subcomponent injecting ProfileFragment; Builder creates it per injection target.
 */
public interface ProfileSubcomponent extends AndroidInjector<ProfileFragment> {

  interface Builder extends AndroidInjector.Builder<ProfileFragment> {}
}
