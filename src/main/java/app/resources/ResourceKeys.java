package app.resources;

import com.prinorix.android.signals.R;

/** The theme attributes of the elevation overlay (Material's), as ScrimColorHelper reads them. */
public final class ResourceKeys {
    public static final int SCRIM_ENABLED = R.attr.elevationOverlayEnabled;
    public static final int SCRIM_MAX_ALPHA = R.attr.elevationOverlayColor;
    public static final int SCRIM_COLOR = R.attr.colorSurface;
}
