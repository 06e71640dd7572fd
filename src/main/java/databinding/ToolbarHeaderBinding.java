/*
 * Builds a binding for toolbar_header by inflating it unattached, optionally adding it to the
 * parent, then finding the subtitle and title children in that order; the first child found
 * missing aborts construction with an exception naming its resource. getMainText and getBadgeText
 * return the same two views as the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

/**
 * Typed handles onto the title and subtitle of toolbar_header. The subtitle sits in the
 * LinearLayout root, whose layout params ToolbarHeaderBehavior changes.
 */
public final class ToolbarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ToolbarHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The title, under the name ToolbarHeaderBehavior uses. */
  @NonNull
  public TextView getMainText() {
    return title;
  }

  /** The subtitle, under the name ToolbarHeaderBehavior uses. */
  @NonNull
  public TextView getBadgeText() {
    return subtitle;
  }

  @NonNull
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind casts to LinearLayout; passing
    // the flag on would return the parent instead.
    View root = inflater.inflate(R.layout.toolbar_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run subtitle first, then title, so when both are absent only subtitle is named.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new ToolbarHeaderBinding((LinearLayout) rootView, subtitle, title);
    }
    // id still holds the failed lookup, naming that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
