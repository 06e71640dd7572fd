/*
 * Header view that inflates its binding into itself and reads and writes the title and subtitle
 * text views of that binding directly, with no state of its own.
 */
package com.prinorix.android.usefull.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import databinding.ToolbarHeaderBinding;

public final class ToolbarHeader extends FrameLayout {
    private final ToolbarHeaderBinding binding;

    public ToolbarHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Passing true attaches the inflated layout as a child of this FrameLayout, so no addView
        // call is needed.
        ToolbarHeaderBinding binding = ToolbarHeaderBinding.inflate(LayoutInflater.from(getContext()), this,true);
        this.binding = binding;
    }

    public final ToolbarHeaderBinding getBinding() {
        return binding;
    }

    public final CharSequence getSubtitle() {
        // Returns whatever the subtitle view currently shows, including text set through the
        // binding.
        return binding.subtitle.getText();
    }

    public final CharSequence getTitle() {
        return binding.title.getText();
    }

    public final void setSubtitle(CharSequence title) {
        binding.subtitle.setText(title);
    }

    public final void setTitle(CharSequence title) {
        binding.title.setText(title);
    }
}
