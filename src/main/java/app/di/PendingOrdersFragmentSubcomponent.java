/*
 * Declares the AndroidInjector for PendingOrdersFragment, created through its nested Builder.
 */
package app.di;

import app.orders.PendingOrdersFragment;
import qa.AndroidInjector;

public interface PendingOrdersFragmentSubcomponent extends AndroidInjector<PendingOrdersFragment> {

  interface Builder extends AndroidInjector.Builder<PendingOrdersFragment> {}
}
