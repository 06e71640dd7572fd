/*
 * Shows a circular avatar. A signed-in account shows two initials taken from the user's name, and
 * a null account shows a placeholder icon. A tap opens the Profile or Login screen through the
 * navigator of the enclosing BaseBindingFragment2. The tap does nothing until setProfile has run,
 * since that is where the click listener is attached.
 */
package com.priverex.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import account.Account;

import app.ui.mvi.BaseBindingFragment2;

import java.util.Iterator;

import navigation.Navigator;

import screens.ScreenEvent;

import text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import widgets.AvatarBinding;

public final class Avatar extends FrameLayout {

    private final AvatarBinding binding;

    public Avatar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Avatar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        AvatarBinding inflate = AvatarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");

        this.binding = inflate;
    }

    // First letters of the first two words, or the first two characters of the name
    private final String extractInitials(final String full_name) {
        // Names shorter than two characters come back unchanged, for example "J" stays "J".
        if (full_name.length() < 2) {
            return full_name;
        }

        String initials = "";
        // The name is split on single spaces, so runs of spaces give empty pieces, which the
        // length check skips. Example: "John Smith" gives "J", then "JS", which is returned at
        // once.
        Iterator<String> it = StringsKt.split$default(full_name, new char[]{' '}, false, 0, 6, null).iterator();

        while (it.hasNext()) {
            String str = (String) it.next();
            if (str.length() > 0) {
                initials = Intrinsics.stringPlus(initials, StringsKt.first(str));
            }

            if (initials.length() == 2) {
                return initials;
            }
        }

        // Reached when fewer than two words have text, and any partial initials are dropped.
        // Example: "Madonna" gives "M" from the loop, then "Ma" here.
        initials = full_name.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(initials, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        return initials;
    }

    private static final void onAvatarClick(final Avatar this$0, final boolean is_logged_in, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The view must sit inside a BaseBindingFragment2: findFragment throws when there is no
        // enclosing fragment, and the cast fails for other fragment types. A null navigator makes
        // the tap do nothing.
        BaseBindingFragment2 baseBindingFragment22 = (BaseBindingFragment2) FragmentManager.findFragment(this$0);
        Navigator navigator = baseBindingFragment22.getNavigator();
        if (navigator == null) return;
        navigator.navigate(is_logged_in ? ScreenEvent.Profile.INSTANCE : ScreenEvent.Login.INSTANCE);
    }

    public final void setProfile(Account profile) {
        boolean is_logged_in = profile != null;
        binding.initialsText.setVisibility(is_logged_in ? VISIBLE : GONE);
        binding.placeholderIcon.setVisibility(is_logged_in ? GONE : VISIBLE);
        if (profile != null) {
            binding.initialsText.setText(extractInitials(profile.getUserInformation().getName()));
        }

        // Each call replaces the listener, which captures the login state as it was on that call.
        binding.avatarLayout.setOnClickListener(view -> onAvatarClick(this, is_logged_in, view));
    }
}
