/*
 * Binds a LinearLayout list row with a checkbox, two text views and an image to typed fields. The
 * caller passes an inflated view to bind, which checks five ids in a fixed order and throws with
 * the resource name of the first one absent. The binding keeps four child views, plus the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prinorix.android.signals.R;

public final class SymbolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Bound from R.id.description_text.
   */
  @NonNull
  public final TextView description;

  /**
   * Bound from R.id.image and passed to the constructor as image.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Bound from R.id.symbol_text.
   */
  @NonNull
  public final TextView symbol;

  /**
   * The argument order must match the call at the end of bind; description and symbol are both
   * TextViews, so swapping them would still compile.
   */
  private SymbolItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox checkbox,
      @NonNull TextView description, @NonNull CardView iconDtLayout,
      @NonNull AppCompatImageView image, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.description = description;
    this.icon = image;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbolItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Each lookup overwrites id before searching, so after a break id holds exactly the view
      // that was not found.
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_dt_layout;
      CardView iconDtLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconDtLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.symbol_text;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout for this
      // cast.
      return new SymbolItemBinding((LinearLayout) rootView, checkbox, description, iconDtLayout,
          image, symbol);
    }
    // If icon_dt_layout is absent, checkbox and description_text pass first, and the message then
    // names icon_dt_layout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
