/*
 * Binds the about screen's layout. inflate builds the view tree detached, optionally adds it to
 * the parent, and hands it to bind. bind looks up the version text view and wraps it together with
 * the root, and a missing view ends in an exception naming its resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

/**
 * View binding for layout 'fragment_about.xml'.
 */
public final class AboutBinding implements ViewBinding {
    @NonNull
    public final TextView versionText;

    @NonNull
    private final LinearLayout root;

    private AboutBinding(@NonNull LinearLayout root, @NonNull TextView versionText) {
        this.root = root;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached by hand, so the layout's own root is what reaches bind;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a jump target: a failed lookup breaks out while id still holds the
        // failing ID, which the code after the block turns into a name.
        missingId: {
            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new AboutBinding((LinearLayout) rootView, versionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
