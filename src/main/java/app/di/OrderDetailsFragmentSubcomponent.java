/*
 * Declares the AndroidInjector for OrderDetailsFragment, created through its nested Builder.
 */
package app.di;

import app.orders.OrderDetailsFragment;
import qa.AndroidInjector;

public interface OrderDetailsFragmentSubcomponent extends AndroidInjector<OrderDetailsFragment> {

  interface Builder extends AndroidInjector.Builder<OrderDetailsFragment> {}
}
