/*
 * Binds the view_stepper layout, a LinearLayout with decrement and increment buttons, a text input
 * for the value, an underline view and a warning text. inflate inflates the layout and passes it
 * to bind. bind requires five child IDs in the order decrement_button, increment_button,
 * underline, value_input, warning_text, and throws with the name of the first one absent. All five
 * child views and the root are kept in final fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.prinorix.android.signals.R;

public final class StepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton decrementButton;

  @NonNull
  public final AppCompatImageButton incrementButton;

  /**
   * Typed as plain View, so any view class under the underline ID is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View underline;

  /**
   * Must be a TextInputEditText under ID value_input, or the narrowing in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText valueInput;

  @NonNull
  public final TextView warningText;

  private StepperBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton decrementButton,
      @NonNull AppCompatImageButton incrementButton, @NonNull View underline,
      @NonNull TextInputEditText valueInput, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.underline = underline;
    this.valueInput = valueInput;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that root is the stepper's own
    // LinearLayout, not the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decrement_button;
      AppCompatImageButton decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.increment_button;
      AppCompatImageButton incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.value_input;
      TextInputEditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed.
      return new StepperBinding((LinearLayout) rootView, decrementButton, incrementButton,
          underline, valueInput, warningText);
    }
    // For example, if the first four IDs are found but warning_text is not, id holds
    // R.id.warning_text, and the message ends in id/warning_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
