/*
 * Binds the default toolbar layout, whose root is itself a Toolbar, exposing an avatar, a back
 * button, a circular icon, a card, a linear layout and a header. inflate creates the tree
 * detached, optionally attaches it, and calls bind. bind looks up six children and takes the
 * toolbar field from the root itself, so toolbar and getRoot return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priverex.mobile.view.Avatar;
import com.prinorix.android.signals.R;
import com.prinorix.android.usefull.ui.widget.ToolbarHeader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for layout 'view_default_toolbar.xml'.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final Avatar avatar;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final CircleImageView iconCircle;

    @NonNull
    public final CardView iconLayout;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Holds the same Toolbar instance as root; bind sets it from the root view, not from a child
     * lookup.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ToolbarHeader toolbarHeader;

    /**
     * Private counterpart of toolbar, returned by getRoot.
     */
    @NonNull
    private final Toolbar root;

    private ToolbarBinding(
            @NonNull Toolbar root,
            @NonNull Avatar avatar,
            @NonNull AppCompatImageButton backButton,
            @NonNull CircleImageView iconCircle,
            @NonNull CardView iconLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull Toolbar toolbar,
            @NonNull ToolbarHeader toolbarHeader) {
        this.root = root;
        this.avatar = avatar;
        this.backButton = backButton;
        this.iconCircle = iconCircle;
        this.iconLayout = iconLayout;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.toolbarHeader = toolbarHeader;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached means the returned view is the Toolbar root, which bind casts
        // twice.
        View root = inflater.inflate(R.layout.view_default_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the failure path can name it; the cast at the toolbar
        // step leaves id unchanged.
        missingId: {
            id = R.id.avatar;
            Avatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.back_button;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.icon_dt;
            CircleImageView iconCircle = ViewBindings.findChildViewById(rootView, id);
            if (iconCircle == null) {
                break missingId;
            }

            // R.id.icon_dt_layout is also looked up by FrameBindingItem, where it is read as a
            // CardView too.
            id = R.id.icon_dt_layout;
            CardView iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // Taken straight from the root, so no null check is needed; this cast, like the one at
            // the return, throws ClassCastException if the root is not a Toolbar.
            Toolbar toolbar = (Toolbar) rootView;

            // Example: if toolbar_header is missing, the error names toolbar_header, since the
            // toolbar step before it cannot produce a null.
            id = R.id.toolbar_header;
            ToolbarHeader toolbarHeader = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHeader == null) {
                break missingId;
            }

            // The same cast root is passed for both root and toolbar.
            return new ToolbarBinding((Toolbar) rootView, avatar, backButton, iconCircle, iconLayout,
                    linearLayout, toolbar, toolbarHeader);
        }
        // Turns the failed int ID into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
