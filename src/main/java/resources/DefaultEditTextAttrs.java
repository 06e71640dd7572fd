/*
 * Gathers the DefaultEditText styleable array and the indices of its attributes, for reading hint,
 * input type, error text, icon and regex from the TypedArray obtained with that array.
 */
package resources;

import com.prinorix.android.signals.R;

/** R.styleable.DefaultEditText and the positions of its attributes. */
public final class DefaultEditTextAttrs {
    public static final int[] styleable = R.styleable.DefaultEditText;
    public static final int hint = R.styleable.DefaultEditText_android_hint;
    public static final int inputType = R.styleable.DefaultEditText_android_inputType;
    public static final int errorText = R.styleable.DefaultEditText_errorText;
    public static final int icon = R.styleable.DefaultEditText_icon;
    public static final int regex = R.styleable.DefaultEditText_regex;
}
