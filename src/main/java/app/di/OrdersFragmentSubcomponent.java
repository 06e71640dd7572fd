/*
 * Declares the AndroidInjector for OrdersFragment, created through a nested Builder.
 */
package app.di;

import app.orders.OrdersFragment;
import qa.AndroidInjector;

public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {

  interface Builder extends AndroidInjector.Builder<OrdersFragment> {}
}
