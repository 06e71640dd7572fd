/*
 * Binds a settings row that shows an icon, a title and subtitle, and a switch. inflate builds the
 * row detached from the parent, optionally adds it, and then calls bind. bind requires all four
 * children and keeps every one of them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prinorix.android.signals.R;

/**
 * View binding for layout 'view_block.xml'.
 */
public final class SettingsBlockBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SwitchMaterial switcher;

    @NonNull
    public final TextView titleText;

    @NonNull
    private final LinearLayout root;

    /**
     * Parameter names differ from the field names: icon, subtitle and title are stored as
     * iconImage, subtitleText and titleText.
     */
    private SettingsBlockBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull TextView subtitle,
            @NonNull SwitchMaterial switcher,
            @NonNull TextView title) {
        this.root = root;
        this.iconImage = icon;
        this.subtitleText = subtitle;
        this.switcher = switcher;
        this.titleText = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingsBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row's own root, which bind then casts to LinearLayout.
        View root = inflater.inflate(R.layout.view_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBlockBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run in the order icon, subtitle_text, switcher, title_text; the first
        // one that returns null breaks out with id still set to its ID.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.switcher;
            // Example: a row layout without a switcher fails at this step, and the message names
            // switcher; title_text is never reached.
            SwitchMaterial switcher = ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The row's root must be a LinearLayout for this cast; after that the public fields
            // give direct access without further lookups.
            return new SettingsBlockBinding((LinearLayout) rootView, icon, subtitle, switcher, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
