/*
 * A labeled row for order details, with a title, a subtitle, an optional copy button and a warning
 * icon. XML attributes set the starting texts and whether the copy button is shown. Code can later
 * change the texts, the subtitle color and the warning visibility. Tapping the warning always
 * shows a long snackbar with the not-enough-funds message. Tapping copy only calls the onCopy
 * callback, which does nothing when unset.
 */
package com.priverex.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.snackbar.Snackbar;
import com.prinorix.android.signals.R;

import ui.binding.OrderBlockBinding;

import extensions.Views;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class OrderBlock extends FrameLayout {

    private final OrderBlockBinding binding;
    /**
     * Set by the caller; while null, the copy button does nothing.
     */
    private Function0<Unit> onCopy;

    public OrderBlock(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderBlock(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");

        OrderBlockBinding inflate = OrderBlockBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");

        this.binding = inflate;
        // The snackbar is made from this view, and Snackbar searches upward from it for a parent
        // to show in.
        binding.warningIcon.setOnClickListener(view -> showNotEnoughFundsMessage(this, view));

        setupAttributes(attrs);

        binding.copyButton.setOnClickListener(view -> dispatchCopy(this, view));
    }

    private static final void dispatchCopy(final OrderBlock this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final Function0<Unit> onCopy = this$0.getOnCopy();
        if (onCopy == null) {
            return;
        }

        onCopy.invoke();
    }

    private static final void showNotEnoughFundsMessage(final OrderBlock this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Snackbar.make(this$0, R.string.not_enough_funds_to_deal, Snackbar.LENGTH_LONG).show();
    }

    private final void setupAttributes(final AttributeSet attrs) {
        final TypedArray typed_array = this.getContext().obtainStyledAttributes(attrs, R.styleable.OrderBlock, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typed_array, "context.obtainStyledAttr\u2026yleable.OrderBlock, 0, 0)");
        // Absent attributes leave the layout's own text in place. Present ones go through setTitle
        // and setSubtitle, which reject null.
        if (typed_array.hasValue(2)) {
            final CharSequence title = typed_array.getText(2);
            Intrinsics.checkNotNullExpressionValue(title, "typedArray.getText(R.styleable.OrderBlock_title)");
            setTitle(title);
        }

        if (typed_array.hasValue(1)) {
            final CharSequence subtitle = typed_array.getText(1);
            Intrinsics.checkNotNullExpressionValue(subtitle, "typedArray.getText(R.sty\u2026able.OrderBlock_subtitle)");
            setSubtitle(subtitle);
        }

        // The copy button stays hidden unless the XML enables it.
        final boolean is_copy_enabled = typed_array.getBoolean(0, false);
        binding.copyButton.setVisibility(is_copy_enabled ? VISIBLE : GONE);
        typed_array.recycle();
    }

    public final Function0<Unit> getOnCopy() {
        return onCopy;
    }

    public final CharSequence getSubtitle() {
        CharSequence text = binding.subtitleText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "b.subtitleText.text");
        return text;
    }

    public final CharSequence getTitle() {
        CharSequence text = binding.titleText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "b.titleText.text");
        return text;
    }

    public final void setOnCopy(final Function0<Unit> listener) {
        onCopy = listener;
    }

    public final void setSubtitle(final CharSequence text) {
        // Null is rejected with an exception rather than clearing the text.
        Intrinsics.checkNotNullParameter(text, "value");
        binding.subtitleText.setText(text);
    }

    public final void setSubtitleTextColor(final int color) {
        binding.subtitleText.setTextColor(color);
    }

    public final void setTitle(final CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "value");
        binding.titleText.setText(text);
    }

    public final void setWarning(final boolean is_visible) {
        AppCompatImageButton warningIcon = binding.warningIcon;
        Intrinsics.checkNotNullExpressionValue(warningIcon, "b.warningIcon");
        // Visibility is set through the shared Views extension; the icon's click listener stays
        // attached either way.
        Views.setVisible(warningIcon, is_visible);
    }
}
