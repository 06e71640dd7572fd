/*
 * Binds the avatar layout's three child views by id into final fields, either from an already
 * inflated root (bind) or by inflating the layout first (inflate, which ends in bind). The root
 * must be a FrameLayout, and a missing child makes bind throw rather than leave a field null.
 */
package widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

/**
 * Typed handles onto the views of avatar: the clickable circle with initials or a placeholder.
 */
public final class AvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final AppCompatImageView placeholderIcon;

  private AvatarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avatarLayout,
      @NonNull TextView initialsText, @NonNull AppCompatImageView placeholderIcon) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.initialsText = initialsText;
    this.placeholderIcon = placeholderIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still lets parent supply
    // layout params, and gives one attach path for both flag values.
    View root = inflater.inflate(R.layout.avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first child that was not
    // found; a layout without initials_text exits with id equal to R.id.initials_text, and the
    // message names that resource.
    missingId: {
      id = R.id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.initials_text;
      TextView initialsText = ViewBindings.findChildViewById(rootView, id);
      if (initialsText == null) {
        break missingId;
      }

      id = R.id.placeholder_icon;
      AppCompatImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new AvatarBinding((FrameLayout) rootView, avatarLayout, initialsText, placeholderIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
