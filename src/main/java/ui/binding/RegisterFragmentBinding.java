/*
 * Gives typed access to the views of the fragment_register layout, so screen code can use final
 * fields instead of repeated id lookups. A caller either calls inflate, which builds the layout
 * and then hands the new root to bind, or calls bind directly on a view that already holds the
 * layout. bind searches under the root for each required id in a fixed order and builds the object
 * only when every view was found. The first id that is absent stops the search and raises an
 * exception naming it. getRoot then returns the root that the fields were found under.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.priverex.mobile.view.Block;
import com.priverex.mobile.view.DefaultToolbar;
import com.prinorix.android.signals.R;
import com.prinorix.android.usefull.ui.widget.CountryCodeEditText;
import com.prinorix.android.usefull.ui.widget.DefaultEditText;
import com.prinorix.android.usefull.ui.widget.ToolbarHeader;

/**
 * The constructor is private, so instances come only from bind, and by then each field has been
 * checked to be non-null.
 */
public final class RegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptOfferButton;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final DefaultToolbar backButton1;

  @NonNull
  public final DefaultToolbar backButton2;

  @NonNull
  public final DefaultToolbar backButton3;

  @NonNull
  public final TextView bonusConditionsButton;

  @NonNull
  public final Block bonusSwitcher;

  /**
   * Holds the binding that CollapsingHeaderBinding.bind builds from the view with id
   * collapsing_toolbar_layout, not that view itself.
   */
  @NonNull
  public final CollapsingHeaderBinding collapsingToolbarLayout;

  @NonNull
  public final CountryCodeEditText countryInput;

  @NonNull
  public final TextView emailDescriptionText;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout lastLayout;

  @NonNull
  public final DefaultEditText mailInput;

  @NonNull
  public final DefaultEditText nameInput;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final WebView offerWebView;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final LinearLayout payButton;

  @NonNull
  public final DefaultEditText phoneInput;

  @NonNull
  public final Block sendEmailSwitcher;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final CircularProgressButton signInButton;

  @NonNull
  public final CircularProgressButton signUpButton;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final ToolbarHeader toolbarHeaderFloating;

  /**
   * Several neighbouring parameters share a type, such as backButton1 to backButton3, which are
   * all DefaultToolbar, and nameInput, mailInput and phoneInput, which are all DefaultEditText.
   * The argument order in bind must therefore match this list exactly, because a swapped pair
   * still compiles and would put a view in the wrong field.
   */
  private RegisterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptOfferButton, @NonNull TextView accountText,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton backButton,
      @NonNull DefaultToolbar backButton1, @NonNull DefaultToolbar backButton2,
      @NonNull DefaultToolbar backButton3, @NonNull TextView bonusConditionsButton,
      @NonNull Block bonusSwitcher, @NonNull CollapsingHeaderBinding collapsingToolbarLayout,
      @NonNull CountryCodeEditText countryInput, @NonNull TextView emailDescriptionText,
      @NonNull LinearLayout formLayout, @NonNull LinearLayout lastLayout,
      @NonNull DefaultEditText mailInput, @NonNull DefaultEditText nameInput,
      @NonNull MaterialButton nextButton, @NonNull LinearLayout offerLayout,
      @NonNull WebView offerWebView, @NonNull TextView passwordText, @NonNull LinearLayout payButton,
      @NonNull DefaultEditText phoneInput, @NonNull Block sendEmailSwitcher,
      @NonNull TextView serverText, @NonNull CircularProgressButton signInButton,
      @NonNull CircularProgressButton signUpButton, @NonNull LinearLayout successLayout,
      @NonNull ToolbarHeader toolbarHeaderFloating) {
    this.rootView = rootView;
    this.acceptOfferButton = acceptOfferButton;
    this.accountText = accountText;
    this.backButton1 = backButton1;
    this.backButton2 = backButton2;
    this.backButton3 = backButton3;
    this.bonusConditionsButton = bonusConditionsButton;
    this.bonusSwitcher = bonusSwitcher;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.countryInput = countryInput;
    this.emailDescriptionText = emailDescriptionText;
    this.formLayout = formLayout;
    this.lastLayout = lastLayout;
    this.mailInput = mailInput;
    this.nameInput = nameInput;
    this.nextButton = nextButton;
    this.offerLayout = offerLayout;
    this.offerWebView = offerWebView;
    this.passwordText = passwordText;
    this.payButton = payButton;
    this.phoneInput = phoneInput;
    this.sendEmailSwitcher = sendEmailSwitcher;
    this.serverText = serverText;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.successLayout = successLayout;
    this.toolbarHeaderFloating = toolbarHeaderFloating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so adding this root to a parent or removing it
    // affects the views behind every field.
    return rootView;
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit that parent. Passing
    // false for attaching keeps the returned view as the layout's own root; with true the inflater
    // returns the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the id of the view just
    // searched for after a break, and the lines after the block turn it into the error message.
    int id;
    // Every lookup below follows one pattern: set id, search under the root, and break out on
    // null. The first missing view in this order ends the search, so later views are never checked
    // and only one id is reported per failure.
    missingId: {
      id = R.id.accept_offer_button;
      MaterialButton acceptOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptOfferButton == null) {
        break missingId;
      }

      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_1;
      DefaultToolbar backButton1 = ViewBindings.findChildViewById(rootView, id);
      if (backButton1 == null) {
        break missingId;
      }

      id = R.id.back_button_2;
      DefaultToolbar backButton2 = ViewBindings.findChildViewById(rootView, id);
      if (backButton2 == null) {
        break missingId;
      }

      id = R.id.back_button_3;
      DefaultToolbar backButton3 = ViewBindings.findChildViewById(rootView, id);
      if (backButton3 == null) {
        break missingId;
      }

      id = R.id.bonus_conditions_button;
      TextView bonusConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusConditionsButton == null) {
        break missingId;
      }

      id = R.id.bonus_switcher;
      Block bonusSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (bonusSwitcher == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // This view is found as a plain View because the next step turns it into a nested binding
      // instead of storing it directly.
      View collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }
      // This runs only after the null check above, so CollapsingHeaderBinding.bind always gets a
      // found view.
      CollapsingHeaderBinding binding_collapsingToolbarLayout = CollapsingHeaderBinding.bind(collapsingToolbarLayout);

      id = R.id.country_input;
      CountryCodeEditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.email_description_text;
      TextView emailDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (emailDescriptionText == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.last_layout;
      LinearLayout lastLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLayout == null) {
        break missingId;
      }

      id = R.id.mail_input;
      DefaultEditText mailInput = ViewBindings.findChildViewById(rootView, id);
      if (mailInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      DefaultEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offer_web_view;
      WebView offerWebView = ViewBindings.findChildViewById(rootView, id);
      if (offerWebView == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.pay_button;
      LinearLayout payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.phone_input;
      DefaultEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.send_email_switcher;
      Block sendEmailSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailSwitcher == null) {
        break missingId;
      }

      id = R.id.server_text;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      CircularProgressButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      CircularProgressButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_header_floating;
      ToolbarHeader toolbarHeaderFloating = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeaderFloating == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast assumes bind was given a
      // ConstraintLayout root; any other root type fails here with ClassCastException even if all
      // children were found.
      return new RegisterFragmentBinding((ConstraintLayout) rootView, acceptOfferButton,
          accountText, appBarLayout, backButton, backButton1, backButton2, backButton3,
          bonusConditionsButton, bonusSwitcher, binding_collapsingToolbarLayout, countryInput,
          emailDescriptionText, formLayout, lastLayout, mailInput, nameInput, nextButton,
          offerLayout, offerWebView, passwordText, payButton, phoneInput, sendEmailSwitcher,
          serverText, signInButton, signUpButton, successLayout, toolbarHeaderFloating);
    }
    // Example: if account_text is absent, accept_offer_button has already been found, the block
    // breaks with id still set to R.id.account_text, and getResourceName gives a name of the form
    // package:id/account_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
