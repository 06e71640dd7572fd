/*
 * Binds fragment_profile to typed fields for the toolbar, the balance and free-balance texts, the
 * balance indicator and the pay and logout actions, which are plain FrameLayouts rather than
 * buttons. inflate builds the tree and calls bind. bind looks up all six children by id in order
 * and returns the binding only when each one exists; otherwise it throws naming the first one
 * missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;
import com.priverex.mobile.view.BalanceIndicator;
import com.priverex.mobile.view.DefaultToolbar;

/**
 * Typed handles onto the views of fragment_profile: the balance, its indicator and the two actions.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot; bind requires the given view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView freeBalanceText;

  @NonNull
  public final BalanceIndicator indicator;

  /**
   * Typed as a FrameLayout, so any click handling is set on the container itself.
   */
  @NonNull
  public final FrameLayout logoutButton;

  @NonNull
  public final FrameLayout payButton;

  @NonNull
  public final DefaultToolbar toolbar;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceText,
      @NonNull TextView freeBalanceText, @NonNull BalanceIndicator indicator,
      @NonNull FrameLayout logoutButton, @NonNull FrameLayout payButton,
      @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.freeBalanceText = freeBalanceText;
    this.indicator = indicator;
    this.logoutButton = logoutButton;
    this.payButton = payButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters. The root is attached by hand when asked, so a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Set before every lookup. When a lookup returns null, the break leaves this holding the
    // missing id, e.g. R.id.pay_button if the first four views are found and the fifth is not.
    int id;
    missingId: {
      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.free_balance_text;
      TextView freeBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (freeBalanceText == null) {
        break missingId;
      }

      id = R.id.indicator;
      BalanceIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.logout_button;
      FrameLayout logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.pay_button;
      FrameLayout payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, balanceText, freeBalanceText,
          indicator, logoutButton, payButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view means the layout does not match, and it is reported as a
    // NullPointerException carrying the id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
