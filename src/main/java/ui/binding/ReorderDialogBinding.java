/*
 * Binds the reorder dialog layout, whose root is a RelativeLayout, exposing its action and cancel
 * controls, image, old and new prices with their labels, subtitle, timer text, title and volume.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and then calls
 * bind. bind looks up thirteen children in order and throws on the first one missing. image_layout
 * is required but not kept as a field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prinorix.android.signals.R;

/**
 * View binding for layout 'dialog_fragment_reorder.xml'.
 */
public final class ReorderDialogBinding implements ViewBinding {
    /**
     * Exposed as a LinearLayout rather than a button type, because that is the type bind looks it
     * up as.
     */
    @NonNull
    public final LinearLayout actionButton;

    @NonNull
    public final TextView actionLabel;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView newPrice;

    @NonNull
    public final TextView newPriceLabel;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView oldPriceLabel;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView volume;

    /**
     * Private root returned by getRoot; the other views are public final fields for direct access.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * imageLayout is accepted here but not stored; the other arguments map one to one onto fields.
     */
    private ReorderDialogBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayout actionButton,
            @NonNull TextView actionLabel,
            @NonNull MaterialButton cancelButton,
            @NonNull AppCompatImageView image,
            @NonNull RelativeLayout imageLayout,
            @NonNull TextView newPrice,
            @NonNull TextView newPriceLabel,
            @NonNull TextView oldPrice,
            @NonNull TextView oldPriceLabel,
            @NonNull TextView subtitle,
            @NonNull TextView timerText,
            @NonNull TextView title,
            @NonNull TextView volume) {
        this.root = root;
        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
        this.cancelButton = cancelButton;
        this.image = image;
        this.newPrice = newPrice;
        this.newPriceLabel = newPriceLabel;
        this.oldPrice = oldPrice;
        this.oldPriceLabel = oldPriceLabel;
        this.subtitle = subtitle;
        this.timerText = timerText;
        this.title = title;
        this.volume = volume;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReorderDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned View is the layout root
        // rather than the parent, which is what bind and its RelativeLayout cast need.
        View root = inflater.inflate(R.layout.dialog_fragment_reorder, parent, false);
        // parent must be non-null on this path; the Nullable annotation covers only the detached
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReorderDialogBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it names the view that was not found.
        int id;
        missingId: {
            id = R.id.action_button;
            LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.action_label;
            TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
            if (actionLabel == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // R.id.image is also looked up by FrameBindingItem and TitledItemBinding; here the
            // search is confined to this dialog's root.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // image_layout must exist for bind to succeed, even though the binding does not keep
            // it.
            id = R.id.image_layout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            // The prices and their labels are four separate required lookups: new price, new price
            // label, old price, old price label.
            id = R.id.new_price;
            TextView newPrice = ViewBindings.findChildViewById(rootView, id);
            if (newPrice == null) {
                break missingId;
            }

            id = R.id.new_price_label;
            TextView newPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (newPriceLabel == null) {
                break missingId;
            }

            id = R.id.old_price;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.old_price_label;
            TextView oldPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceLabel == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Example: if timer_text is absent but title and volume exist, bind stops here and the
            // message names timer_text; title and volume are never looked up.
            id = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.volume;
            TextView volume = ViewBindings.findChildViewById(rootView, id);
            if (volume == null) {
                break missingId;
            }

            // Arguments follow the constructor order rather than the field declarations, with
            // imageLayout sixth, counting root.
            return new ReorderDialogBinding((RelativeLayout) rootView, actionButton, actionLabel,
                    cancelButton, image, imageLayout, newPrice, newPriceLabel, oldPrice, oldPriceLabel,
                    subtitle, timerText, title, volume);
        }
        // getResourceName turns the int ID into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
