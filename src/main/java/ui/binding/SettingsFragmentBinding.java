/*
 * Gives typed access to the settings screen's child views, which are six Block rows and a
 * DefaultToolbar, all found under the root of fragment_settings. inflate builds the layout,
 * optionally adds it to the parent, and passes the root to bind. bind searches for each id in a
 * fixed order and creates the object only when all seven are present; otherwise it throws, naming
 * the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priverex.mobile.view.Block;
import com.priverex.mobile.view.DefaultToolbar;
import com.prinorix.android.signals.R;

/**
 * The constructor is private, so an instance exists only after bind has found all seven views.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Block allServicesBlock;

  @NonNull
  public final Block patternsSubscriptionList;

  @NonNull
  public final Block patternsSubscriptionSwitch;

  @NonNull
  public final Block signalsSubscriptionList;

  @NonNull
  public final Block signalsSubscriptionSwitch;

  @NonNull
  public final DefaultToolbar toolbarLayout;

  @NonNull
  public final Block versionBlock;

  /**
   * Six parameters share the Block type, so an argument swapped in bind would still compile and
   * put a row in the wrong field. The order here and the order of the call must stay matched.
   */
  private SettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Block allServicesBlock, @NonNull Block patternsSubscriptionList,
      @NonNull Block patternsSubscriptionSwitch, @NonNull Block signalsSubscriptionList,
      @NonNull Block signalsSubscriptionSwitch, @NonNull DefaultToolbar toolbarLayout,
      @NonNull Block versionBlock) {
    this.rootView = rootView;
    this.allServicesBlock = allServicesBlock;
    this.patternsSubscriptionList = patternsSubscriptionList;
    this.patternsSubscriptionSwitch = patternsSubscriptionSwitch;
    this.signalsSubscriptionList = signalsSubscriptionList;
    this.signalsSubscriptionSwitch = signalsSubscriptionSwitch;
    this.toolbarLayout = toolbarLayout;
    this.versionBlock = versionBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params, and
    // keeps the returned view as the layout's own root. That root is what bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first view that was not
    // found. For example, if patterns_subscription_switch is missing, the two views before it are
    // found, the search stops, and the three after it are never checked.
    missingId: {
      id = R.id.all_services_block;
      Block allServicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (allServicesBlock == null) {
        break missingId;
      }

      id = R.id.patterns_subscription_list;
      Block patternsSubscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (patternsSubscriptionList == null) {
        break missingId;
      }

      id = R.id.patterns_subscription_switch;
      Block patternsSubscriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (patternsSubscriptionSwitch == null) {
        break missingId;
      }

      id = R.id.signals_subscription_list;
      Block signalsSubscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (signalsSubscriptionList == null) {
        break missingId;
      }

      id = R.id.signals_subscription_switch;
      Block signalsSubscriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (signalsSubscriptionSwitch == null) {
        break missingId;
      }

      // The same id name also appears in fragment_signal_info. Each binding searches only under
      // its own root, so the two layouts do not clash.
      id = R.id.toolbar_layout;
      DefaultToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.version_block;
      Block versionBlock = ViewBindings.findChildViewById(rootView, id);
      if (versionBlock == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new SettingsFragmentBinding((ConstraintLayout) rootView, allServicesBlock,
          patternsSubscriptionList, patternsSubscriptionSwitch, signalsSubscriptionList,
          signalsSubscriptionSwitch, toolbarLayout, versionBlock);
    }
    // getResourceName turns the numeric id left by the break into a readable name of the form
    // package:id/entry, which is then added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
