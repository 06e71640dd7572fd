/*
 * Binds fragment_pattern_info to typed fields: a toolbar, an image and four text views for the
 * name, period, time and description of a pattern. inflate creates the tree and passes it to bind,
 * which resolves each child by id in a fixed order. The binding is built only once all six are
 * found; otherwise bind throws with the name of the first id it did not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;
import com.priverex.mobile.view.DefaultToolbar;

/**
 * Typed handles onto the views of fragment_pattern_info.
 */
public final class FragmentPatternInfoBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. The root passed to bind must be a LinearLayout, or the cast
   * fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView patternName;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView time;

  @NonNull
  public final DefaultToolbar toolbar;

  private FragmentPatternInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull AppCompatImageView image, @NonNull TextView patternName, @NonNull TextView period,
      @NonNull TextView time, @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.patternName = patternName;
    this.period = period;
    this.time = time;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root the parent's layout parameters.
    // The optional attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pattern_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. The code after
    // the block therefore runs only for a missing view, while success returns from inside.
    missingId: {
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

      id = R.id.pattern_name;
      TextView patternName = ViewBindings.findChildViewById(rootView, id);
      if (patternName == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPatternInfoBinding((LinearLayout) rootView, description, image,
          patternName, period, time, toolbar);
    }
    // Turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
