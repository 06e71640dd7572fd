package app.core;

import com.prinorix.android.signals.R;

/** The app's R.drawable ids that the link dialog reads. */
public final class DrawableRes {
    public static final int ic_external_link = R.drawable.ic_external_link;
    public static final int dialog_background = R.drawable.dialog_background;
}
