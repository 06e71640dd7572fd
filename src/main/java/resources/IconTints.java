package resources;

import com.prinorix.android.signals.R;

/** The icon tints of DefaultEditText, from R.color. */
public final class IconTints {
    public static final int error = R.color.alert;
    public static final int valid = R.color.success;
    public static final int neutral = R.color.basic;
}
