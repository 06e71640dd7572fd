package com.prinorix.android.usefull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide: the request manager for a fragment or a view. Glide makes these
 * through GeneratedAppGlideModuleImpl, so each is a GlideRequestManager.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static GlideRequestManager from(Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    public static GlideRequestManager with(View view) {
        return (GlideRequestManager) Glide.with(view);
    }
}
