/*
 * Binds the fragment_figure_info layout, whose top view is a CoordinatorLayout, to fields for its
 * description, image, title and toolbar. inflate inflates the layout and passes the result to
 * bind. bind checks five child IDs in order and either builds the binding or throws, naming the
 * first ID it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorix.android.signals.R;

public final class FigureInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Filled from the view with ID title_dt, not an ID matching the field name.
   */
  @NonNull
  public final TextView title;

  /**
   * Filled from the view with ID toolbar_layout, which must be an androidx Toolbar or a subclass
   * of it.
   */
  @NonNull
  public final Toolbar toolbar;

  private FigureInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView description,
      @NonNull AppCompatImageView image, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false so that root is the layout's own view, not the
   * parent. When attachToParent is true, parent must be non-null because addView is called on it
   * directly.
   */
  @NonNull
  public static FigureInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_figure_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FigureInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app bar is checked first, so if it is missing it is reported ahead of any other absent
      // view. It is required even though no public field exposes it.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_dt;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException only when every ID was found.
      return new FigureInfoFragmentBinding((CoordinatorLayout) rootView, appBarLayout, description,
          image, title, toolbar);
    }
    // id still holds the failed lookup's ID. For example, when only the image is missing, the
    // message names the resource ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
