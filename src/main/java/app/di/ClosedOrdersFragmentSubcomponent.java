/*
 * Declares the AndroidInjector for ClosedOrdersFragment, created through its nested Builder.
 */
package app.di;

import app.orders.ClosedOrdersFragment;
import qa.AndroidInjector;

public interface ClosedOrdersFragmentSubcomponent extends AndroidInjector<ClosedOrdersFragment> {

  interface Builder extends AndroidInjector.Builder<ClosedOrdersFragment> {}
}
