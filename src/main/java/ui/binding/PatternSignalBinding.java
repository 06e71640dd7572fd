/*
 * Wraps an already inflated view whose root is a FrameLayout, exposing one image view and four
 * text views by id. There is no inflate method, so the caller supplies the view. bind either
 * returns the binding or throws for the first of the five ids it cannot find.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

public final class PatternSignalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView instrumentName;

  @NonNull
  public final TextView patternName;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView time;

  /**
   * Four of the parameters are TextViews, so the order here must match the call in bind; a swap
   * would compile and put the wrong views in the fields.
   */
  private PatternSignalBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView instrumentName, @NonNull TextView patternName, @NonNull TextView period,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.instrumentName = instrumentName;
    this.patternName = patternName;
    this.period = period;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSignalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The ids are checked in the order image, instrument_name, pattern_name, period, time, and
      // that order decides which id is reported when several are missing.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instrument_name;
      TextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.pattern_name;
      TextView patternName = ViewBindings.findChildViewById(rootView, id);
      if (patternName == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a FrameLayout for this cast.
      return new PatternSignalBinding((FrameLayout) rootView, image, instrumentName, patternName,
          period, time);
    }
    // getResourceName returns the package, type and entry name of the id, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
