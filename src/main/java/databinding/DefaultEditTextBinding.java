/*
 * Builds a binding for default_edit_text by inflating it unattached, optionally adding it to the
 * parent, then finding the error and input children in that order; the first child found missing
 * aborts construction with an exception naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

/**
 * Typed handles onto the input and error text of default_edit_text.
 */
public final class DefaultEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final AppCompatEditText input;

  private DefaultEditTextBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
      @NonNull AppCompatEditText input) {
    this.rootView = rootView;
    this.error = error;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The input, under the name the registration screen uses. */
  @NonNull
  public AppCompatEditText getEditText() {
    return input;
  }

  @NonNull
  public static DefaultEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind casts to LinearLayout; passing
    // the flag on would return the parent instead.
    View root = inflater.inflate(R.layout.default_edit_text, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run error first, then input, so when both are absent only error is named.
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new DefaultEditTextBinding((LinearLayout) rootView, error, input);
    }
    // id still holds the failed lookup, naming that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
