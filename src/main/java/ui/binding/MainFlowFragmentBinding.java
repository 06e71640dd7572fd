/*
 * Binds the fragment_main_flow layout, exposing its ConstraintLayout root and its bottom
 * navigation view. inflate inflates the layout and passes it to bind. bind requires the container,
 * navigation view, product image and progress indicator IDs in that order, and throws naming the
 * first one absent. The constructor keeps only the root and the navigation view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prinorix.android.signals.R;

public final class MainFlowFragmentBinding implements e1.a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under ID mainFlowNavigationView; the field name does not match the ID.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  private MainFlowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainFlowContainer,
      @NonNull BottomNavigationView mainFlowNavigationView, @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView productImage,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.bottomNavigationView = mainFlowNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that root is the layout's own view and not
    // the parent. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_main_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFlowFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainFlowContainer;
      FrameLayout mainFlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFlowContainer == null) {
        break missingId;
      }

      id = R.id.mainFlowNavigationView;
      BottomNavigationView mainFlowNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainFlowNavigationView == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a ConstraintLayout therefore fails with
      // ClassCastException after the container and navigation view are found, but before
      // product_image and progress_indicator are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The same cast root is passed twice: once as the stored root and once for the root
      // parameter.
      return new MainFlowFragmentBinding(root, mainFlowContainer,
          mainFlowNavigationView, root, productImage, progressIndicator);
    }
    // id holds the last ID tried. For example, a missing progress_indicator yields a message
    // ending in id/progress_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
