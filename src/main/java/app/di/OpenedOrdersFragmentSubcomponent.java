/*
 * Declares the AndroidInjector for OpenedOrdersFragment, created through its nested Builder.
 */
package app.di;

import app.orders.OpenedOrdersFragment;
import qa.AndroidInjector;

public interface OpenedOrdersFragmentSubcomponent extends AndroidInjector<OpenedOrdersFragment> {

  interface Builder extends AndroidInjector.Builder<OpenedOrdersFragment> {}
}
