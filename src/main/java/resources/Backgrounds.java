package resources;

import com.prinorix.android.signals.R;

/** The input backgrounds of DefaultEditText, from R.drawable. */
public final class Backgrounds {
    public static final int backgroundDefault = R.drawable.background_default;
    public static final int backgroundError = R.drawable.background_error;
}
