/*
 * Binds an item layout that shows an instrument's image, name, period, price with a direction
 * icon, stop loss, take profit, time and type. bind looks up twelve child views in a fixed order
 * and fails on the first one missing. Three of them, icon_dt_layout, time_layout and type_layout,
 * are only checked for presence and are not kept. There is no inflate method, so the caller
 * supplies an already inflated view.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

public final class FrameBindingItem implements ViewBinding {
    /**
     * Private root that getRoot returns to meet the ViewBinding contract; the child views are
     * public final fields.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView instrumentName;

    @NonNull
    public final TextView period;

    @NonNull
    public final TextView price;

    @NonNull
    public final AppCompatImageView priceDirectionIcon;

    @NonNull
    public final TextView stopLoss;

    @NonNull
    public final TextView takeProfit;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView type;

    /**
     * Parameter order matches the lookup order in bind; iconDtLayout, timeLayout and typeLayout
     * are received but not assigned to fields.
     */
    private FrameBindingItem(
            @NonNull FrameLayout root,
            @NonNull CardView iconDtLayout,
            @NonNull AppCompatImageView image,
            @NonNull TextView instrumentName,
            @NonNull TextView period,
            @NonNull TextView price,
            @NonNull AppCompatImageView priceDirectionIcon,
            @NonNull TextView stopLoss,
            @NonNull TextView takeProfit,
            @NonNull TextView time,
            @NonNull LinearLayout timeLayout,
            @NonNull TextView type,
            @NonNull LinearLayout typeLayout) {
        this.root = root;
        this.image = image;
        this.instrumentName = instrumentName;
        this.period = period;
        this.price = price;
        this.priceDirectionIcon = priceDirectionIcon;
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
        this.time = time;
        this.type = type;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameBindingItem bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the failure path after the labeled block can report it.
        int id;
        // Breaking out of this block skips the constructor call and lands on the exception; a
        // successful pass returns before reaching that code.
        missingId: {
            // Checked first, so if it is missing the message names icon_dt_layout even when other
            // views are missing too.
            id = R.id.icon_dt_layout;
            CardView iconDtLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconDtLayout == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.instrument_name;
            TextView instrumentName = ViewBindings.findChildViewById(rootView, id);
            if (instrumentName == null) {
                break missingId;
            }

            id = R.id.period;
            TextView period = ViewBindings.findChildViewById(rootView, id);
            if (period == null) {
                break missingId;
            }

            // Price and its direction icon are looked up back to back, and both are required.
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

            // time is checked before time_layout; when both are absent the error names time.
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_layout;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            // type and type_layout are the last pair; a layout missing only type_layout passes
            // every earlier check and fails here.
            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.type_layout;
            LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException before any
            // binding is returned.
            return new FrameBindingItem((FrameLayout) rootView, iconDtLayout, image, instrumentName,
                    period, price, priceDirectionIcon, stopLoss, takeProfit, time, timeLayout, type,
                    typeLayout);
        }
        // Converts the int ID into its resource name in the package:type/entry form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Every bind in this package uses the same exception type and message prefix for a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
