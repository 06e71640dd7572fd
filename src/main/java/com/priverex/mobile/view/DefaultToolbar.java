/*
 * A screen header with title and subtitle, a back button, and a slot that holds either an icon
 * image or the Avatar. XML attributes set the starting layout, and code can later set the texts, a
 * bitmap with tooltip, the profile and the back action. By default, back and profile taps go
 * through the navigator of the enclosing BaseBindingFragment2, so the toolbar must be placed
 * inside one. setOnBackClickListener replaces the default back behavior.
 */
package com.priverex.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import account.Account;

import app.ui.mvi.BaseBindingFragment2;

import com.prinorix.android.signals.R;

import ui.binding.ToolbarBinding;

import util.DimensionUtils;

import kotlin.jvm.functions.Function0;

import navigation.Navigator;

import screens.ScreenEvent;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultToolbar extends FrameLayout {

    private final ToolbarBinding binding;

    public DefaultToolbar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");

        ToolbarBinding inflate = ToolbarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");

        this.binding = inflate;

        setupAttributes(attrs);

        // Default back action; setOnBackClickListener overwrites this listener.
        binding.backButton.setOnClickListener(view -> onBackClicked(this, view));
    }

    private static final void onBackClicked(final DefaultToolbar this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // findFragment throws when the toolbar has no enclosing fragment, and the cast requires a
        // BaseBindingFragment2. A null navigator makes the tap a no-op.
        BaseBindingFragment2 baseBindingFragment22 = (BaseBindingFragment2) FragmentManager.findFragment(this$0);
        Navigator navigator = baseBindingFragment22.getNavigator();
        if (navigator != null) {
            navigator.navigateBack();
        }
    }

    /**
     * Adapter for setOnBackClickListener: it runs the caller's action instead of navigating back.
     */
    private static final void invokeBackListener(final Function0<Unit> listener, final View it) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.invoke();
    }

    private static final void onProfileClicked(final DefaultToolbar this$0, final boolean is_logged_in, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BaseBindingFragment2 baseBindingFragment22 = (BaseBindingFragment2) FragmentManager.findFragment(this$0);
        Navigator navigator = baseBindingFragment22.getNavigator();
        if (navigator == null) {
            return;
        }

        // The target comes from the state captured in setProfile: Profile when an account was
        // given, Login for null.
        navigator.navigate(is_logged_in ? ScreenEvent.Profile.INSTANCE : ScreenEvent.Login.INSTANCE);
    }

    private final void setupAttributes(final AttributeSet attrs) {
        final TypedArray typed_array = this.getContext().obtainStyledAttributes(attrs, R.styleable.DefaultToolbar, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typed_array, "context.obtainStyledAttr\u2026ble.DefaultToolbar, 0, 0)");
        if (typed_array.hasValue(4)) {
            binding.toolbarHeader.setTitle(typed_array.getText(4));
        }
        if (typed_array.hasValue(3)) {
            binding.toolbarHeader.setSubtitle(typed_array.getText(3));
        }

        // A non-zero icon id shows the icon; without one, the slot switches to the avatar.
        int iconResId = typed_array.getResourceId(0, 0);
        if (iconResId != 0) {
            binding.iconCircle.setImageResource(iconResId);
        } else {
            binding.iconLayout.setVisibility(GONE);
            binding.avatar.setVisibility(VISIBLE);
        }

        final boolean has_back_navigation = typed_array.getBoolean(1, true);
        binding.backButton.setVisibility(has_back_navigation ? VISIBLE : GONE);
        // When the back button is gone, a 15dp left padding keeps the title off the edge.
        if (!has_back_navigation) {
            binding.linearLayout.setPadding(DimensionUtils.INSTANCE.dpToPx(15), 0, 0, 0);
        }

        final boolean has_profile = typed_array.getBoolean(2, true);
        // This check comes after the icon choice, so turning the profile off hides the slot
        // whether the icon or the avatar was picked.
        if (!has_profile) {
            binding.iconLayout.setVisibility(GONE);
            binding.avatar.setVisibility(GONE);
        }
        typed_array.recycle();
    }

    public final CharSequence getSubtitle() {
        return this.binding.toolbarHeader.getSubtitle();
    }

    public final CharSequence getTitle() {
        return this.binding.toolbarHeader.getTitle();
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "b.toolbar");
        return toolbar;
    }

    public final void setBackButtonEnabled(final boolean enabled) {
        // INVISIBLE keeps the button's space, unlike the GONE used for the XML attribute, so the
        // title does not shift and the padding is left unchanged.
        binding.backButton.setVisibility(enabled ? VISIBLE : INVISIBLE);
    }

    public final void setImageBitmap(final Bitmap bitmap) {
        // Switches the slot to the icon even if the avatar was showing or the profile attribute
        // had hidden both.
        binding.iconLayout.setVisibility(VISIBLE);
        binding.avatar.setVisibility(GONE);
        binding.iconCircle.setImageBitmap(bitmap);
    }

    public final void setImageTooltip(final String tooltip) {
        Intrinsics.checkNotNullParameter(tooltip, "tooltip");
        // Tooltips exist only from API 26 (O); on older versions the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        binding.iconCircle.setTooltipText(tooltip);
    }

    public final void setOnBackClickListener(final Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.backButton.setOnClickListener(view -> invokeBackListener(listener, view));
    }

    public final void setProfile(final Account profile) {
        // The avatar gets its own click listener from this call. The header listener below
        // performs the same navigation for taps on the title area.
        binding.avatar.setProfile(profile);
        final boolean is_logged_in = profile != null;
        binding.toolbarHeader.setOnClickListener(view -> onProfileClicked(this, is_logged_in, view));
    }

    public final void setSubtitle(final CharSequence subtitle) {
        binding.toolbarHeader.setSubtitle(subtitle);
    }

    public final void setTitle(final CharSequence title) {
        binding.toolbarHeader.setTitle(title);
    }
}
