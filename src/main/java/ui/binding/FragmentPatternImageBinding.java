/*
 * Binds fragment_pattern_image to typed fields for the image view, its progress bar and the save
 * button. inflate builds the tree and calls bind. bind finds the three children in order and, at
 * the first one that is absent, throws naming its resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

/**
 * Typed handles onto the views of fragment_pattern_image: the full-screen image, its progress and
 * the save button.
 */
public final class FragmentPatternImageBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires a FrameLayout and casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imagePhotoView;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final AppCompatImageButton imageSaveButton;

  private FragmentPatternImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imagePhotoView, @NonNull ProgressBar imageProgress,
      @NonNull AppCompatImageButton imageSaveButton) {
    this.rootView = rootView;
    this.imagePhotoView = imagePhotoView;
    this.imageProgress = imageProgress;
    this.imageSaveButton = imageSaveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is set the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pattern_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternImageBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the thrown message names the view that was missing
    // and not just that one was.
    int id;
    missingId: {
      id = R.id.image_photo_view;
      AppCompatImageView imagePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoView == null) {
        break missingId;
      }

      id = R.id.image_progress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.image_save_button;
      AppCompatImageButton imageSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (imageSaveButton == null) {
        break missingId;
      }

      return new FragmentPatternImageBinding((FrameLayout) rootView, imagePhotoView, imageProgress,
          imageSaveButton);
    }
    // getResourceName gives the package-qualified name, of the form package:id/image_progress,
    // which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
