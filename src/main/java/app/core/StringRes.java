package app.core;

import com.prinorix.android.signals.R;

/** The app's R.string ids that the link dialog reads. */
public final class StringRes {
    public static final int switch_to_external_link = R.string.switch_to_external_link;
    public static final int external_link_warning = R.string.external_link_warning;
}
