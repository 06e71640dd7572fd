package app.core;

import com.prinorix.android.signals.R;

/** The app's R.layout id of a country row. */
public final class LayoutRes {
    public static final int item_country = R.layout.item_country;
}
