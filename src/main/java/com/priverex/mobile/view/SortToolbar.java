/*
 * A toolbar with a single sort button. A tap is passed to onSortTypeChangedListener without any
 * direction. The arrow icon changes only when setSortType is called, so keeping track of the
 * direction and updating the icon are left to the caller.
 */
package com.priverex.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prinorix.android.signals.R;

import ui.binding.SortToolbarBinding;

import kotlin.jvm.functions.Function0;

import icons.Direction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SortToolbar extends FrameLayout {

    private final SortToolbarBinding binding;

    /**
     * While null, taps on the sort button are ignored.
     */
    private Function0<Unit> onSortTypeChangedListener;

    public SortToolbar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");

        SortToolbarBinding inflate = SortToolbarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");

        this.binding = inflate;
        setupClickListeners();
    }

    private final void setupClickListeners() {
        binding.sortButton.setOnClickListener(view -> dispatchSortTypeChanged(this, view));
    }

    private static final void dispatchSortTypeChanged(final SortToolbar this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The listener is read at tap time, so a listener set after construction still takes
        // effect.
        final Function0<Unit> onSortTypeChangedListener = this$0.getOnSortTypeChangedListener();
        if (onSortTypeChangedListener == null) {
            return;
        }

        onSortTypeChangedListener.invoke();
    }

    public final void setSortType(final Direction sort_type) {
        Intrinsics.checkNotNullParameter(sort_type, "sortType");
        SortToolbarBinding sortToolbarBinding = this.binding;
        // Direction.DOWN shows the down arrow; every other value shows the up arrow.
        sortToolbarBinding.sortIcon.setImageResource(sort_type == Direction.DOWN ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
    }

    public final Function0<Unit> getOnSortTypeChangedListener() {
        return onSortTypeChangedListener;
    }

    public final void setOnSortTypeChangedListener(final Function0<Unit> listener) {
        onSortTypeChangedListener = listener;
    }

}
