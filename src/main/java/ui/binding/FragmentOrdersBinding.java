/*
 * Binds the inflated fragment_orders layout to typed fields, so callers reach its views without
 * repeated lookups. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id, in a fixed order, and returns a binding holding all of them, or throws naming the
 * first id it did not find. The collapsing header is wrapped in its own binding rather than kept
 * as a plain view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.android.signals.R;
import com.prinorix.android.usefull.ui.widget.ToolbarHeader;
import com.priverex.mobile.view.Avatar;

/**
 * Typed handles onto the views of fragment_orders: the collapsing header, the tabs and their pager.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind requires the given root to be a
   * CoordinatorLayout and casts it to one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Avatar avatar;

  /**
   * Binding built over the collapsing_toolbar_layout view, giving typed access to that view's own
   * children.
   */
  @NonNull
  public final CollapsingHeaderBinding collapsingToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarHeader toolbarHeader;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOrdersBinding(@NonNull CoordinatorLayout rootView, @NonNull Avatar avatar,
      @NonNull CollapsingHeaderBinding collapsingToolbar, @NonNull TabLayout tabLayout,
      @NonNull ToolbarHeader toolbarHeader, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.toolbarHeader = toolbarHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root the parent's layout
    // parameters. Attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that when a lookup fails the exception below names exactly
    // that view.
    int id;
    missingId: {
      id = R.id.avatar;
      Avatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      View collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      CollapsingHeaderBinding binding_collapsingToolbar = CollapsingHeaderBinding.bind(collapsingToolbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      ToolbarHeader toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((CoordinatorLayout) rootView, avatar,
          binding_collapsingToolbar, tabLayout, toolbarHeader, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
