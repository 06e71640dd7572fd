/*
 * Binds the signal dialog layout, which holds an order button, a price with its direction icon,
 * the sl and tp steppers, type text and a volume input. inflate builds the tree detached and
 * optionally attaches it before calling bind. bind requires nine children in order. The toolbar
 * layout and the volume helper text must be present but are not kept as fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.priverex.mobile.view.DefaultToolbar;
import com.priverex.mobile.view.Stepper;
import com.prinorix.android.signals.R;

/**
 * View binding for layout 'dialog_fragment_signal.xml'.
 */
public final class SignalDialogBinding implements ViewBinding {
    @NonNull
    public final CircularProgressButton orderButton;

    @NonNull
    public final TextView price;

    @NonNull
    public final AppCompatImageView priceDirectionIcon;

    /**
     * slStepper and tpStepper share the Stepper type; they differ only by the ID bind found them
     * under.
     */
    @NonNull
    public final Stepper slStepper;

    @NonNull
    public final Stepper tpStepper;

    @NonNull
    public final TextView type;

    @NonNull
    public final EditText volumeInput;

    @NonNull
    private final LinearLayout root;

    /**
     * toolbarLayout and volumeHelperText arrive here but are not stored; every other argument
     * becomes a field.
     */
    private SignalDialogBinding(
            @NonNull LinearLayout root,
            @NonNull CircularProgressButton orderButton,
            @NonNull TextView price,
            @NonNull AppCompatImageView priceDirectionIcon,
            @NonNull Stepper slStepper,
            @NonNull DefaultToolbar toolbarLayout,
            @NonNull Stepper tpStepper,
            @NonNull TextView type,
            @NonNull TextView volumeHelperText,
            @NonNull EditText volumeInput) {
        this.root = root;
        this.orderButton = orderButton;
        this.price = price;
        this.priceDirectionIcon = priceDirectionIcon;
        this.slStepper = slStepper;
        this.tpStepper = tpStepper;
        this.type = type;
        this.volumeInput = volumeInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SignalDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the returned view is the dialog's own LinearLayout, which bind casts.
        View root = inflater.inflate(R.layout.dialog_fragment_signal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignalDialogBinding bind(@NonNull View rootView) {
        // Each lookup first writes its ID here, so a failure reports the exact view that was
        // missing.
        int id;
        missingId: {
            id = R.id.order_button;
            CircularProgressButton orderButton = ViewBindings.findChildViewById(rootView, id);
            if (orderButton == null) {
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

            id = R.id.sl_stepper;
            Stepper slStepper = ViewBindings.findChildViewById(rootView, id);
            if (slStepper == null) {
                break missingId;
            }

            // toolbar_layout is found as a DefaultToolbar and is required, although the binding
            // does not expose it.
            id = R.id.toolbar_layout;
            DefaultToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tp_stepper;
            Stepper tpStepper = ViewBindings.findChildViewById(rootView, id);
            if (tpStepper == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // Example: if volume_helper_text is missing, bind throws naming it and never looks up
            // volume_input.
            id = R.id.volume_helper_text;
            TextView volumeHelperText = ViewBindings.findChildViewById(rootView, id);
            if (volumeHelperText == null) {
                break missingId;
            }

            id = R.id.volume_input;
            EditText volumeInput = ViewBindings.findChildViewById(rootView, id);
            if (volumeInput == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; the argument order matches the constructor,
            // with toolbarLayout between slStepper and tpStepper.
            return new SignalDialogBinding((LinearLayout) rootView, orderButton, price,
                    priceDirectionIcon, slStepper, toolbarLayout, tpStepper, type, volumeHelperText,
                    volumeInput);
        }
        // getResourceName maps the int ID back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
