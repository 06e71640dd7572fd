/*
 * Swaps in the app's own builder and options types. l builds a GlideRequestBuilder; m, n, loadUri
 * and loadString cast what the superclass returns to that type; and y converts any other options
 * object to GlideRequestOptions before passing it up.
 */
package com.prinorix.android.usefull;

import a3.f_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

import x2.q_2;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(
            Glide glide, x2.l_2 lifecycle,
            q_2 treeNode, Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> l(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(n, this, resourceClass, o);
    }

    /**
     * These casts hold only when the superclass builds its builders through the l override above;
     * otherwise they throw ClassCastException.
     */
    @Override
    public GlideRequestBuilder<Bitmap> m() {
        return (GlideRequestBuilder<Bitmap>) super.m();
    }

    @Override
    public GlideRequestBuilder<Drawable> n() {
        return (GlideRequestBuilder<Drawable>) super.n();
    }

    /**
     * A named wrapper over s with the Drawable builder type; loadString does the same over t.
     */
    public GlideRequestBuilder<Drawable> loadUri(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.s(uri);
    }

    public GlideRequestBuilder<Drawable> loadString(String string) {
        return (GlideRequestBuilder<Drawable>) super.t(string);
    }

    // Wraps plain request options so that the app's own options type is always used
    @Override
    protected void y(f_2 toAdd) {
        super.y(toAdd instanceof GlideRequestOptions
                ? toAdd : new GlideRequestOptions().b(toAdd));
    }
}
