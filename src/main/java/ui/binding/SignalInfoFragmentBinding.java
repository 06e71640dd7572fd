/*
 * Gives typed access to the views of the signal detail layout: the ask, bid and change texts, a
 * candlestick chart, the price text and its icons, the stop-loss and take-profit texts, the order
 * button and its container, and the toolbar. inflate builds fragment_signal_info, optionally adds
 * it to the parent, and passes the root to bind. bind searches for each required id in a fixed
 * order and builds the object only if all are found; otherwise it throws with the name of the
 * first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.google.android.material.button.MaterialButton;
import com.priverex.mobile.view.DefaultToolbar;
import com.prinorix.android.signals.R;

/**
 * The constructor is private, so each instance comes from bind after every required view has been
 * found.
 */
public final class SignalInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askText;

  @NonNull
  public final TextView bidText;

  @NonNull
  public final TextView changeText;

  /**
   * The binding only holds the reference to this chart; nothing here configures it or gives it
   * data.
   */
  @NonNull
  public final CandleStickChart chart;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final FrameLayout orderButtonLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatImageView priceDirectionIcon;

  /**
   * Holds the view with id price_warning; the field name differs from the layout id.
   */
  @NonNull
  public final AppCompatImageView priceWarningIcon;

  @NonNull
  public final TextView signalsCount;

  @NonNull
  public final TextView stopLoss;

  @NonNull
  public final TextView takeProfit;

  @NonNull
  public final DefaultToolbar toolbarLayout;

  @NonNull
  public final TextView type;

  /**
   * Four AppCompatImageView parameters and many TextView parameters sit among the others, for
   * example stopLoss and takeProfit next to each other. A swapped argument in bind would still
   * compile, so both lists must keep the same order.
   */
  private SignalInfoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView askText,
      @NonNull TextView bidText, @NonNull TextView changeText, @NonNull CandleStickChart chart,
      @NonNull MaterialButton orderButton, @NonNull FrameLayout orderButtonLayout,
      @NonNull TextView price, @NonNull AppCompatImageView priceDirectionIcon,
      @NonNull AppCompatImageView priceWarningIcon, @NonNull NestedScrollView scrollView,
      @NonNull TextView signalsCount, @NonNull AppCompatImageView slWarning,
      @NonNull TextView stopLoss, @NonNull TextView takeProfit, @NonNull DefaultToolbar toolbarLayout,
      @NonNull AppCompatImageView tpWarning, @NonNull TextView type) {
    this.rootView = rootView;
    this.askText = askText;
    this.bidText = bidText;
    this.changeText = changeText;
    this.chart = chart;
    this.orderButton = orderButton;
    this.orderButtonLayout = orderButtonLayout;
    this.price = price;
    this.priceDirectionIcon = priceDirectionIcon;
    this.priceWarningIcon = priceWarningIcon;
    this.signalsCount = signalsCount;
    this.stopLoss = stopLoss;
    this.takeProfit = takeProfit;
    this.toolbarLayout = toolbarLayout;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params, and keeps the returned
    // view as the layout root for bind to cast.
    View root = inflater.inflate(R.layout.fragment_signal_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalInfoFragmentBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that the code after a break can still read which
    // lookup failed.
    int id;
    // Each step sets id, searches under the root, and breaks on null. The search stops at the
    // first missing view, so only that one is reported and the views after it are not checked.
    missingId: {
      id = R.id.ask_text;
      TextView askText = ViewBindings.findChildViewById(rootView, id);
      if (askText == null) {
        break missingId;
      }

      id = R.id.bid_text;
      TextView bidText = ViewBindings.findChildViewById(rootView, id);
      if (bidText == null) {
        break missingId;
      }

      id = R.id.change_text;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.chart;
      CandleStickChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.order_button;
      MaterialButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.order_button_layout;
      FrameLayout orderButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_direction_icon;
      AppCompatImageView priceDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceDirectionIcon == null) {
        break missingId;
      }

      // The field that receives this view is named priceWarningIcon, but its layout id is
      // price_warning. Renaming either one has no effect on the other.
      id = R.id.price_warning;
      AppCompatImageView priceWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceWarningIcon == null) {
        break missingId;
      }

      // This view is required like the others: bind fails if the layout lacks it.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signals_count;
      TextView signalsCount = ViewBindings.findChildViewById(rootView, id);
      if (signalsCount == null) {
        break missingId;
      }

      id = R.id.sl_warning;
      AppCompatImageView slWarning = ViewBindings.findChildViewById(rootView, id);
      if (slWarning == null) {
        break missingId;
      }

      id = R.id.stop_loss;
      TextView stopLoss = ViewBindings.findChildViewById(rootView, id);
      if (stopLoss == null) {
        break missingId;
      }

      id = R.id.take_profit;
      TextView takeProfit = ViewBindings.findChildViewById(rootView, id);
      if (takeProfit == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      DefaultToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tp_warning;
      AppCompatImageView tpWarning = ViewBindings.findChildViewById(rootView, id);
      if (tpWarning == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded. The cast needs the root to be a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new SignalInfoFragmentBinding((ConstraintLayout) rootView, askText, bidText,
          changeText, chart, orderButton, orderButtonLayout, price, priceDirectionIcon,
          priceWarningIcon, scrollView, signalsCount, slWarning, stopLoss, takeProfit,
          toolbarLayout, tpWarning, type);
    }
    // Example: if sl_warning is absent, every view from ask_text to signals_count has been found,
    // id is still R.id.sl_warning, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
