package extensions;

import android.view.View;

/** View helpers. */
public final class Views {
    private Views() {
    }

    // A hidden view is GONE, so it takes no space in the layout.
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
