/*
 * Gives typed, non-null access to the views of the fragment_technical_analysis layout, whose root
 * is a CoordinatorLayout. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order, and either builds the binding or throws naming the first
 * id it could not find. The private constructor sets every field once, so the references never
 * change for the binding's life.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.priverex.mobile.view.Avatar;
import com.prinorix.android.signals.R;
import com.prinorix.android.usefull.ui.widget.ToolbarHeader;

public final class FragmentPrisaLinBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Avatar avatar;

  @NonNull
  public final CollapsingHeaderBinding collapsingToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the view found under R.id.toolbar_header_floating, not one with a toolbar_header id.
   */
  @NonNull
  public final ToolbarHeader toolbarHeader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, so each argument is already known to be non-null when it arrives.
   */
  private FragmentPrisaLinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Avatar avatar,
      @NonNull CollapsingHeaderBinding collapsingToolbar, @NonNull TabLayout tabLayout,
      @NonNull ToolbarHeader toolbarHeaderFloating, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.toolbarHeader = toolbarHeaderFloating;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrisaLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the root
    // detached; attaching happens just below, so bind sees the same tree either way. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_technical_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrisaLinBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      Avatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The collapsing header is found as a plain View and then wrapped in its own
      // CollapsingHeaderBinding before the remaining lookups run.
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

      id = R.id.toolbar_header_floating;
      ToolbarHeader toolbarHeaderFloating = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeaderFloating == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentPrisaLinBinding((CoordinatorLayout) rootView, appBarLayout, avatar,
          binding_collapsingToolbar, tabLayout, toolbarHeaderFloating, viewPager);
    }
    // Reached only through a break, so id is the first lookup that failed. If both the avatar and
    // the tab layout were missing, the message names the avatar's resource, because it is checked
    // first and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
