/*
 * Binds the view_order_block layout, a LinearLayout holding a title, a subtitle, a copy button and
 * a warning icon. inflate inflates the layout and hands it to bind. bind requires all four child
 * IDs, in the order copy_button, subtitle_text, title_text, warning_icon, and throws naming the
 * first one missing. A binding therefore exists only when every field is set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

public final class OrderBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AppCompatImageButton under ID copy_button. A view of another class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton copyButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Like copyButton, this is typed as AppCompatImageButton, so the view under warning_icon must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatImageButton warningIcon;

  private OrderBlockBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton copyButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull AppCompatImageButton warningIcon) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that root is the block's own LinearLayout.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copy_button;
      AppCompatImageButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      AppCompatImageButton warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new OrderBlockBinding((LinearLayout) rootView, copyButton, subtitleText, titleText,
          warningIcon);
    }
    // For example, if subtitle_text is absent, copy_button has already been found and id holds
    // R.id.subtitle_text. The message then ends in id/subtitle_text, and title_text and
    // warning_icon are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
