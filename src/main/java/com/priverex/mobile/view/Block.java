/*
 * A settings row configured from XML attributes. The title and subtitle texts are hidden when
 * absent, and a type attribute makes the row either an info row with an optional icon or a row
 * with a switch. Switch changes reach code through the optional onCheckedChange callback, and
 * isChecked and setChecked read and drive that same switch.
 */
package com.priverex.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.prinorix.android.signals.R;

import ui.binding.SettingsBlockBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class Block extends FrameLayout {

    /**
     * Receives the new checked state; while null, changes are ignored.
     */
    private Function1<? super Boolean, Unit> onCheckedChange;

    private final SettingsBlockBinding binding;

    public Block(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Block(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");

        SettingsBlockBinding inflate = SettingsBlockBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");

        this.binding = inflate;
        this.setClickable(true);
        this.setFocusable(true);
        // Attributes are applied before the switch listener is attached, so the initial checked
        // state from XML is never reported.
        setupAttributes(attrs);

        binding.switcher.setOnCheckedChangeListener((button, is_checked) -> dispatchCheckedChange(this, button, is_checked));
    }

    private static final void dispatchCheckedChange(final Block this$0, final CompoundButton button, final boolean is_checked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final Function1<Boolean, Unit> onCheckedChange = this$0.getOnCheckedChange();
        if (onCheckedChange == null) {
            return;
        }

        onCheckedChange.invoke(is_checked);
        return;
    }

    private final void setupAttributes(final AttributeSet attrs) {
        TypedArray typed_array = this.getContext().obtainStyledAttributes(attrs, R.styleable.Block, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typed_array, "context.obtainStyledAttr\u2026 R.styleable.Block, 0, 0)");
        // A missing title or subtitle hides that view instead of leaving empty space.
        if (typed_array.hasValue(3)) {
            binding.titleText.setText(typed_array.getText(3));
        } else {
            binding.titleText.setVisibility(GONE);
        }

        if (typed_array.hasValue(2)) {
            binding.subtitleText.setText(typed_array.getText(2));
        } else {
            binding.subtitleText.setVisibility(GONE);
        }

        // A missing type attribute defaults to 0, which is BlockType.INFO. Any other value, such
        // as 1 for SWITCHER, takes the switch branch.
        if (typed_array.getInt(4, 0) == BlockType.INFO.getValue()) {
            binding.iconImage.setVisibility(VISIBLE);
            binding.switcher.setVisibility(GONE);

            int icon = typed_array.getResourceId(1, 0);
            // A resource id of 0 means no icon, which hides the icon as well, so an info row may
            // show text only.
            if (icon > 0) {
                binding.iconImage.setImageResource(icon);
            } else {
                binding.iconImage.setVisibility(GONE);
            }
        } else {
            binding.iconImage.setVisibility(GONE);
            binding.switcher.setVisibility(VISIBLE);

            // The switch starts checked unless the XML sets false.
            final boolean is_checked = typed_array.getBoolean(0, true);
            binding.switcher.setChecked(is_checked);
        }

        // Recycled last, so the array must not be read after this line.
        typed_array.recycle();
    }

    public final boolean isChecked() {
        return binding.switcher.isChecked();
    }

    public final Function1<Boolean, Unit> getOnCheckedChange() {
        return (Function1<Boolean, Unit>) onCheckedChange;
    }

    public final void setChecked(final boolean checked) {
        // This goes through the switch, so when the state actually changes, the listener fires and
        // onCheckedChange is invoked just as for a user tap.
        binding.switcher.setChecked(checked);
    }

    public final void setOnCheckedChange(final Function1<? super Boolean, Unit> listener) {
        this.onCheckedChange = listener;
    }
}
