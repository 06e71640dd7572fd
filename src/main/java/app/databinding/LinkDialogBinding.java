/*
 * Holds typed references to the root and the eight child views of the link_dialog layout. inflate
 * builds the layout and passes its root to bind. bind looks up each child by id in a fixed order
 * and throws on the first one it cannot find. The root must be a LinearLayout, and a() and getRoot
 * return that same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prinorix.android.signals.R;

/**
 * Typed handles onto the views of link_dialog.
 */
public final class LinkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView googlePlayBadge;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final MaterialButton linkButton;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LinkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull TextView googlePlayBadge,
      @NonNull AppCompatImageView image, @NonNull RelativeLayout imageContainer,
      @NonNull MaterialButton linkButton, @NonNull TextView linkText, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.googlePlayBadge = googlePlayBadge;
    this.image = image;
    this.imageContainer = imageContainer;
    this.linkButton = linkButton;
    this.linkText = linkText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The root view, as the dialog reads it. */
  @NonNull
  public LinearLayout a() {
    // Returns the same object as getRoot, under the name the dialog calls.
    return rootView;
  }

  @NonNull
  public static LinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so that inflate returns the layout's own root
    // rather than parent. Attaching is then done by hand, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing child. Children
    // are checked in the order below, and only the first absent one is reported.
    missingId: {
      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.google_play_badge;
      TextView googlePlayBadge = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayBadge == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.link_button;
      MaterialButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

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

      // Reached only when all eight children were found. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LinkDialogBinding((LinearLayout) rootView, closeButton, googlePlayBadge, image,
          imageContainer, linkButton, linkText, subtitle, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing title gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
