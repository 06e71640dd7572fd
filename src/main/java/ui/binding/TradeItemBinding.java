/*
 * Binds a FrameLayout trade row to eleven typed children: ten text views and one direction icon.
 * The caller supplies an inflated view to bind. bind looks up each id in alphabetical order of the
 * ids, stops at the first one missing and throws with that id's resource name. Otherwise the
 * private constructor stores every view in a final public field that callers read directly.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

public final class TradeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closedLabel;

  @NonNull
  public final TextView closedPrice;

  @NonNull
  public final TextView instrumentFull;

  @NonNull
  public final TextView instrumentName;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatImageView priceDirectionIcon;

  @NonNull
  public final TextView profitPercent;

  @NonNull
  public final TextView stopLoss;

  @NonNull
  public final TextView takeProfit;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView volume;

  /**
   * Ten of the parameters are TextViews, so the argument order here must match bind's final call
   * exactly; any swap compiles and silently binds one view into another's field.
   */
  private TradeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView closedLabel,
      @NonNull TextView closedPrice, @NonNull TextView instrumentFull,
      @NonNull TextView instrumentName, @NonNull TextView price,
      @NonNull AppCompatImageView priceDirectionIcon, @NonNull TextView profitPercent,
      @NonNull TextView stopLoss, @NonNull TextView takeProfit, @NonNull TextView type,
      @NonNull TextView volume) {
    this.rootView = rootView;
    this.closedLabel = closedLabel;
    this.closedPrice = closedPrice;
    this.instrumentFull = instrumentFull;
    this.instrumentName = instrumentName;
    this.price = price;
    this.priceDirectionIcon = priceDirectionIcon;
    this.profitPercent = profitPercent;
    this.stopLoss = stopLoss;
    this.takeProfit = takeProfit;
    this.type = type;
    this.volume = volume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a break id names exactly the view that
      // was not found.
      id = R.id.closed_label;
      TextView closedLabel = ViewBindings.findChildViewById(rootView, id);
      if (closedLabel == null) {
        break missingId;
      }

      id = R.id.closed_price;
      TextView closedPrice = ViewBindings.findChildViewById(rootView, id);
      if (closedPrice == null) {
        break missingId;
      }

      id = R.id.instrument_full;
      TextView instrumentFull = ViewBindings.findChildViewById(rootView, id);
      if (instrumentFull == null) {
        break missingId;
      }

      id = R.id.instrument_name;
      TextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The only child that is not a TextView; the view under this id must be an
      // AppCompatImageView, or the assignment fails with a ClassCastException.
      id = R.id.price_direction_icon;
      AppCompatImageView priceDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceDirectionIcon == null) {
        break missingId;
      }

      id = R.id.profit_percent;
      TextView profitPercent = ViewBindings.findChildViewById(rootView, id);
      if (profitPercent == null) {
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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must be a FrameLayout, or this cast
      // throws a ClassCastException.
      return new TradeItemBinding((FrameLayout) rootView, closedLabel, closedPrice, instrumentFull,
          instrumentName, price, priceDirectionIcon, profitPercent, stopLoss, takeProfit, type,
          volume);
    }
    // For example, if stop_loss is missing, the checks for closed_label through profit_percent
    // pass and the stop_loss check breaks out. take_profit, type and volume are never looked up,
    // and the message names stop_loss's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
