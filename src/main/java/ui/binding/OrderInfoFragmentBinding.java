/*
 * Binds the fragment_order_info layout, which shows an order as a set of OrderBlock views plus a
 * toolbar and a CircularProgressButton. inflate inflates the layout and forwards the view to bind.
 * bind looks up twelve child IDs in a fixed order, stops at the first absent one and throws with
 * its resource name. Otherwise it passes all twelve views to the private constructor, which keeps
 * the root, the eight blocks, the button and the toolbar.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.priverex.mobile.view.DefaultToolbar;
import com.priverex.mobile.view.OrderBlock;
import com.prinorix.android.signals.R;

public final class OrderInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each OrderBlock field must find a view of class OrderBlock under its ID. The lookup result is
   * narrowed to the declared type, so a plain view there throws ClassCastException.
   */
  @NonNull
  public final OrderBlock openDateBlock;

  @NonNull
  public final CircularProgressButton orderButton;

  @NonNull
  public final OrderBlock priceBlock;

  @NonNull
  public final OrderBlock resultBlock;

  @NonNull
  public final OrderBlock slBlock;

  @NonNull
  public final OrderBlock ticketBlock;

  /**
   * Filled from the view with ID toolbar_layout, which must be a DefaultToolbar.
   */
  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final OrderBlock tpBlock;

  @NonNull
  public final OrderBlock typeBlock;

  @NonNull
  public final OrderBlock volumeBlock;

  /**
   * Called only from bind, once every lookup has succeeded, so every argument is non-null.
   */
  private OrderInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderBlock openDateBlock, @NonNull CircularProgressButton orderButton,
      @NonNull FrameLayout orderButtonLayout, @NonNull OrderBlock priceBlock,
      @NonNull OrderBlock resultBlock, @NonNull NestedScrollView scrollView,
      @NonNull OrderBlock slBlock, @NonNull OrderBlock ticketBlock,
      @NonNull DefaultToolbar toolbar, @NonNull OrderBlock tpBlock, @NonNull OrderBlock typeBlock,
      @NonNull OrderBlock volumeBlock) {
    this.rootView = rootView;
    this.openDateBlock = openDateBlock;
    this.orderButton = orderButton;
    this.priceBlock = priceBlock;
    this.resultBlock = resultBlock;
    this.slBlock = slBlock;
    this.ticketBlock = ticketBlock;
    this.toolbar = toolbar;
    this.tpBlock = tpBlock;
    this.typeBlock = typeBlock;
    this.volumeBlock = volumeBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false so that root is the layout's own
   * ConstraintLayout and not the parent. When attachToParent is true, parent must be non-null
   * because the view is added to it by hand.
   */
  @NonNull
  public static OrderInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open_date_block;
      OrderBlock openDateBlock = ViewBindings.findChildViewById(rootView, id);
      if (openDateBlock == null) {
        break missingId;
      }

      id = R.id.order_button;
      CircularProgressButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      // order_button_layout and scroll_view are checked just like the blocks. A layout missing
      // either of them fails bind even though no public field exposes those views.
      id = R.id.order_button_layout;
      FrameLayout orderButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonLayout == null) {
        break missingId;
      }

      id = R.id.price_block;
      OrderBlock priceBlock = ViewBindings.findChildViewById(rootView, id);
      if (priceBlock == null) {
        break missingId;
      }

      id = R.id.result_block;
      OrderBlock resultBlock = ViewBindings.findChildViewById(rootView, id);
      if (resultBlock == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sl_block;
      OrderBlock slBlock = ViewBindings.findChildViewById(rootView, id);
      if (slBlock == null) {
        break missingId;
      }

      id = R.id.ticket_block;
      OrderBlock ticketBlock = ViewBindings.findChildViewById(rootView, id);
      if (ticketBlock == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      DefaultToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tp_block;
      OrderBlock tpBlock = ViewBindings.findChildViewById(rootView, id);
      if (tpBlock == null) {
        break missingId;
      }

      id = R.id.type_block;
      OrderBlock typeBlock = ViewBindings.findChildViewById(rootView, id);
      if (typeBlock == null) {
        break missingId;
      }

      id = R.id.volume_block;
      OrderBlock volumeBlock = ViewBindings.findChildViewById(rootView, id);
      if (volumeBlock == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups pass.
      return new OrderInfoFragmentBinding((ConstraintLayout) rootView, openDateBlock, orderButton,
          orderButtonLayout, priceBlock, resultBlock, scrollView, slBlock, ticketBlock, toolbar,
          tpBlock, typeBlock, volumeBlock);
    }
    // For example, if open_date_block through ticket_block exist but toolbar_layout does not, id
    // holds R.id.toolbar_layout. The message then ends in id/toolbar_layout, and the tp, type and
    // volume blocks are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
