/*
 * Binds the inflated fragment_orders_list layout to typed fields: the list, its sort toolbar, and
 * the empty-state views with the order button and the animation. inflate creates the tree and
 * passes it to bind. bind finds every required child by id in declaration order and builds the
 * binding only when all six are present; otherwise it throws with the resource name of the first
 * one missing. The binding only holds references; switching between the list and the empty state
 * is done elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.rive.runtime.kotlin.RiveAnimationView;
import com.prinorix.android.signals.R;
import com.priverex.mobile.view.SortToolbar;

/**
 * Typed handles onto the views of fragment_orders_list: one list of orders, its sort toolbar and the
 * empty state with its animation.
 */
public final class FragmentOrdersListBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root to LinearLayout, so a root of a different type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RiveAnimationView animation;

  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SortToolbar sortToolbar;

  private FragmentOrdersListBinding(@NonNull LinearLayout rootView,
      @NonNull RiveAnimationView animation, @NonNull NestedScrollView emptyLayout,
      @NonNull TextView emptyText, @NonNull Button orderButton, @NonNull RecyclerView recyclerView,
      @NonNull SortToolbar sortToolbar) {
    this.rootView = rootView;
    this.animation = animation;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.orderButton = orderButton;
    this.recyclerView = recyclerView;
    this.sortToolbar = sortToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets the parent's layout parameters.
    // When attachToParent is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. Breaking out of the labeled block leaves it at the id that
    // was not found, e.g. R.id.order_button when the first three views exist but the button does
    // not.
    int id;
    missingId: {
      id = R.id.animation;
      RiveAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      NestedScrollView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.order_button;
      Button orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort_toolbar;
      SortToolbar sortToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sortToolbar == null) {
        break missingId;
      }

      return new FragmentOrdersListBinding((LinearLayout) rootView, animation, emptyLayout,
          emptyText, orderButton, recyclerView, sortToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
