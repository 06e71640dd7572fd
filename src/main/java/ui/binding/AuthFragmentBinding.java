/*
 * Binds the views of the fragment_auth layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through inflate, which hands the new view
 * to bind, or passes an already inflated view straight to bind. bind looks up each required child
 * ID in a fixed order and, at the first one absent, throws with that ID's resource name. When
 * every lookup succeeds, it builds the binding through the private constructor. The fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverex.mobile.view.DefaultToolbar;
import com.prinorix.android.signals.R;

public final class AuthFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received, cast to ConstraintLayout. getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View errorStroke;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText loginInput;

  @NonNull
  public final ConstraintLayout loginLayout;

  /**
   * Filled from the view with ID login_toolbar_layout, which is not named after the field.
   */
  @NonNull
  public final DefaultToolbar loginToolbar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  /**
   * Filled from the view with ID password_toolbar_layout.
   */
  @NonNull
  public final DefaultToolbar passwordToolbar;

  @NonNull
  public final LinearLayout registerButton;

  @NonNull
  public final LinearLayout restoreButton;

  @NonNull
  public final CircularProgressButton signInButton;

  /**
   * Called only from bind, and only after every lookup has succeeded, so no argument reaching it
   * is null.
   */
  private AuthFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authLayout, @NonNull View errorStroke,
      @NonNull TextView errorText, @NonNull LinearLayout loginActionLayout,
      @NonNull TextView loginHelpText, @NonNull TextInputEditText loginInput,
      @NonNull ConstraintLayout loginLayout, @NonNull DefaultToolbar loginToolbar,
      @NonNull MaterialButton nextButton, @NonNull LinearLayout passwordActionLayout,
      @NonNull TextView passwordHelpText, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout, @NonNull ConstraintLayout passwordLayout,
      @NonNull DefaultToolbar passwordToolbar, @NonNull LinearLayout registerButton,
      @NonNull LinearLayout restoreButton, @NonNull CircularProgressButton signInButton) {
    this.rootView = rootView;
    this.errorStroke = errorStroke;
    this.errorText = errorText;
    this.loginInput = loginInput;
    this.loginLayout = loginLayout;
    this.loginToolbar = loginToolbar;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordLayout = passwordLayout;
    this.passwordToolbar = passwordToolbar;
    this.registerButton = registerButton;
    this.restoreButton = restoreButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false so that the returned view is the layout's own
   * top view, which bind casts; with true, LayoutInflater would return the parent instead. Passing
   * parent still lets it supply layout parameters. When attachToParent is true the view is added
   * by hand, so parent must then be non-null.
   */
  @NonNull
  public static AuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * but never rootView itself. That is why the top view is taken by a cast rather than a lookup.
   * Each typed local narrows the found view, so a view of the wrong class throws
   * ClassCastException instead of yielding null.
   */
  @NonNull
  public static AuthFragmentBinding bind(@NonNull View rootView) {
    // rootView must be a ConstraintLayout. Any other type throws ClassCastException here, before
    // any child is looked up.
    ConstraintLayout authLayout = (ConstraintLayout) rootView;
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every break leaves this labeled block, skips the return and lands on the throw below.
    // Because lookups run in the order written, only the first absent ID is reported, even when
    // several are missing.
    missingId: {
      id = R.id.error_stroke;
      View errorStroke = ViewBindings.findChildViewById(rootView, id);
      if (errorStroke == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // This ID is required like the rest. A layout without login_action_layout fails the whole
      // bind even though no public field exposes that view.
      id = R.id.login_action_layout;
      LinearLayout loginActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginActionLayout == null) {
        break missingId;
      }

      id = R.id.login_help_text;
      TextView loginHelpText = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpText == null) {
        break missingId;
      }

      id = R.id.login_input;
      TextInputEditText loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_toolbar_layout;
      DefaultToolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.password_action_layout;
      LinearLayout passwordActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordActionLayout == null) {
        break missingId;
      }

      id = R.id.password_help_text;
      TextView passwordHelpText = ViewBindings.findChildViewById(rootView, id);
      if (passwordHelpText == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_toolbar_layout;
      DefaultToolbar passwordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passwordToolbar == null) {
        break missingId;
      }

      id = R.id.register_button;
      LinearLayout registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.restore_button;
      LinearLayout restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      CircularProgressButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The cast root fills both the rootView and the authLayout parameters, because the layout's
      // top view is the auth layout itself.
      return new AuthFragmentBinding(authLayout, authLayout, errorStroke, errorText,
          loginActionLayout, loginHelpText, loginInput, loginLayout, loginToolbar, nextButton,
          passwordActionLayout, passwordHelpText, passwordInput, passwordInputLayout,
          passwordLayout, passwordToolbar, registerButton, restoreButton, signInButton);
    }
    // For example, if R.id.login_input is absent, id still holds that value. getResourceName then
    // returns its full name in package:type/entry form, ending in id/login_input, and the message
    // is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
