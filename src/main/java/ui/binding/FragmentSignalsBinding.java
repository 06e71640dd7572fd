/*
 * Maps the fragment_signals layout, rooted in a CoordinatorLayout, to typed view references.
 * inflate builds the tree without attaching it, optionally adds it to the parent, then calls bind.
 * bind checks ten ids in a fixed order and stops at the first absent one, turning that id into a
 * resource name for the thrown exception. Every public field is final and set once, so callers
 * read the views straight off the returned object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.priverex.mobile.view.Avatar;
import com.priverex.mobile.view.SortToolbar;
import com.prinorix.android.signals.R;
import com.prinorix.android.usefull.ui.widget.ToolbarHeader;

public final class FragmentSignalsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Avatar avatar;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final CollapsingHeaderBinding collapsingToolbar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.signalsSwipe; the theory screen fills its field of the same name from
   * R.id.swipe_refresh_layout instead.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SortToolbar sortToolbar;

  /**
   * Bound from R.id.toolbar_header_floating.
   */
  @NonNull
  public final ToolbarHeader toolbarHeader;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a view
   * type, so swapping two of them would still compile but would bind the wrong views.
   */
  private FragmentSignalsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Avatar avatar, @NonNull ChipGroup chipGroup,
      @NonNull HorizontalScrollView chipScrollView,
      @NonNull CollapsingHeaderBinding collapsingToolbar, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout signalsSwipe,
      @NonNull SortToolbar sortToolbar, @NonNull ToolbarHeader toolbarHeaderFloating) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.chipGroup = chipGroup;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = signalsSwipe;
    this.sortToolbar = sortToolbar;
    this.toolbarHeader = toolbarHeaderFloating;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent; the optional addView then attaches it. A null parent with attachToParent true throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_signals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignalsBinding bind(@NonNull View rootView) {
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

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_scroll_view;
      // Typed lookups rely on an unchecked cast, so a view of another class under this id fails
      // with a ClassCastException on assignment rather than returning null.
      HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // The header is found as a plain View and wrapped in a CollapsingHeaderBinding; the lookups
      // after it run only if this succeeds.
      View collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      CollapsingHeaderBinding binding_collapsingToolbar = CollapsingHeaderBinding.bind(collapsingToolbar);

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the other ids this one is not snake_case; it has to match the layout's id exactly,
      // or this lookup returns null and binding fails.
      id = R.id.signalsSwipe;
      SwipeRefreshLayout signalsSwipe = ViewBindings.findChildViewById(rootView, id);
      if (signalsSwipe == null) {
        break missingId;
      }

      id = R.id.sort_toolbar;
      SortToolbar sortToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sortToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_header_floating;
      ToolbarHeader toolbarHeaderFloating = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeaderFloating == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root must be a CoordinatorLayout for
      // this cast.
      return new FragmentSignalsBinding((CoordinatorLayout) rootView, appBarLayout, avatar,
          chipGroup, chipScrollView, binding_collapsingToolbar, emptyLayout, recyclerView,
          signalsSwipe, sortToolbar, toolbarHeaderFloating);
    }
    // If chip_group and recycler_view were both absent, the exception names chip_group's resource:
    // the block exits at the first failed check, and later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
