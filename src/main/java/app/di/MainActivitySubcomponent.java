/*
 * Declares the AndroidInjector for MainActivity, created through a nested Builder.
 */
package app.di;

import com.priverex.mobile.MainActivity;

import qa.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

  interface Builder extends AndroidInjector.Builder<MainActivity> {}

}
