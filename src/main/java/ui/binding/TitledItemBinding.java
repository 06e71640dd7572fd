/*
 * Wraps an already inflated frame layout that holds a description, an icon and a title, and has no
 * inflate method of its own. bind requires all three children and keeps every one of them.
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

public final class TitledItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private TitledItemBinding(
            @NonNull FrameLayout root,
            @NonNull TextView description,
            @NonNull ImageView icon,
            @NonNull TextView title) {
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitledItemBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, the break skips the return and id names the first missing view; for
        // example, a layout without description reports description.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The icon is found under the image ID and the title under title_dt, so the field
            // names do not match the resource names.
            id = R.id.image;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title_dt;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new TitledItemBinding((FrameLayout) rootView, description, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
