/*
 * Wraps an already inflated collapsing toolbar layout after checking that its collapse target,
 * header and toolbar children are present. Only the header and toolbar are kept as fields. There
 * is no inflate method, so callers pass a view tree that already exists.
 */
package ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinorix.android.signals.R;
import com.prinorix.android.usefull.ui.widget.ToolbarHeader;

public final class CollapsingHeaderBinding implements ViewBinding {

    @NonNull private final CollapsingToolbarLayout root;

    @NonNull public final ToolbarHeader header;
    @NonNull public final Toolbar toolbar;

    /**
     * collapseTarget and rootLayout are accepted but not stored; rootLayout is the same object as
     * root.
     */
    private CollapsingHeaderBinding(
            @NonNull CollapsingToolbarLayout root,
            @NonNull Space collapseTarget,
            @NonNull ToolbarHeader header,
            @NonNull Toolbar toolbar,
            @NonNull CollapsingToolbarLayout rootLayout) {
        this.root = root;
        this.header = header;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull public CollapsingToolbarLayout getRoot() { return root; }

    @NonNull
    public static CollapsingHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and id is reassigned before each one, so if both header and toolbar
        // are absent the message names the header, the first failure.
        missingId: {
            id = R.id.collapse_target;
            Space collapseTarget = ViewBindings.findChildViewById(rootView, id);
            if (collapseTarget == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_header;
            ToolbarHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The same cast root is passed twice, once as root and once as rootLayout.
            return new CollapsingHeaderBinding((CollapsingToolbarLayout) rootView, collapseTarget, header, toolbar, (CollapsingToolbarLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
