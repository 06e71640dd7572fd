/*
 * Binds a LinearLayout row holding two image views, a chip and two text views to typed fields.
 * There is no inflate method: the caller passes a view inflated elsewhere to bind. bind requires
 * all five ids, checks them in the order arrow, count_chip, image, profit, title, and throws
 * naming the first one that is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.prinorix.android.signals.R;

public final class SignalGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final Chip countChip;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView title;

  /**
   * Both image parameters and both text parameters share a type, so the argument order must match
   * bind's call, or arrow and image could be swapped without a compile error.
   */
  private SignalGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull Chip countChip,
      @NonNull AppCompatImageView image, @NonNull TextView profit, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.countChip = countChip;
    this.image = image;
    this.profit = profit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalGroupHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.arrow;
      // The lookup casts to the assigned type, so a view of another class under R.id.arrow fails
      // with a ClassCastException instead of returning null.
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.count_chip;
      Chip countChip = ViewBindings.findChildViewById(rootView, id);
      if (countChip == null) {
        break missingId;
      }

      // PatternSignalBinding reads the same R.id.image as an ImageView; here the view found must
      // be an AppCompatImageView.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the row root must be a LinearLayout for this
      // cast.
      return new SignalGroupHeaderBinding((LinearLayout) rootView, arrow, countChip, image, profit,
          title);
    }
    // For example, if profit is missing, arrow, count_chip and image pass, the profit check breaks
    // out, title is never looked up, and the message names profit's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
