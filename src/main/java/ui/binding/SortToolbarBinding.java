/*
 * Binds the view_sort_toolbar layout, a LinearLayout containing a sort button and a sort icon.
 * inflate inflates the layout and hands it to bind. bind requires sort_button and then sort_icon,
 * and throws naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

public final class SortToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sortButton;

  @NonNull
  public final AppCompatImageView sortIcon;

  private SortToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sortButton,
      @NonNull AppCompatImageView sortIcon, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.sortButton = sortButton;
    this.sortIcon = sortIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that root is the toolbar's own
    // LinearLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_sort_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sort_button;
      LinearLayout sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      AppCompatImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      // The root serves as the toolbar argument. findChildViewById skips the root, so the root is
      // cast rather than looked up, and rootView and toolbar are the same object.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new SortToolbarBinding((LinearLayout) rootView, sortButton, sortIcon, toolbar);
    }
    // For example, when sort_icon is missing, id holds R.id.sort_icon, and the message ends in
    // id/sort_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
