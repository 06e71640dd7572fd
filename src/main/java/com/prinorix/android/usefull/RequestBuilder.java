/*
 * Each method calls one Glide RequestBuilder option, load or into and, apart from D0, casts the
 * result back to this class so chained calls keep the short names. The constructor is protected;
 * RequestManager.l builds these with the manager's Glide and Context.
 */
package com.prinorix.android.usefull;

import a3.a_2;
import a3.e_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

import i2.c_2;
import i2.d_2;
import i2.g_2;
import k2.j_2;
import r2.l_2;

/**
 * Glide's RequestBuilder with the shortened member names GlideRequestBuilder and the image callers
 * use, each handing on to com.bumptech.glide.RequestBuilder. The casts hold because Glide returns
 * this builder (or a clone of the same class).
 */
public class RequestBuilder<T> extends com.bumptech.glide.RequestBuilder<T> {

    protected RequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager,
                             Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Adds to the listeners already set, unlike F0, which replaces all of them with this one.
     */
    public RequestBuilder<T> s0(e_2<T> listener) {
        return (RequestBuilder<T>) addListener(listener);
    }

    public RequestBuilder<T> F0(e_2<T> listener) {
        return (RequestBuilder<T>) listener(listener);
    }

    public RequestBuilder<T> G0(Uri uri) {
        return (RequestBuilder<T>) load(uri);
    }

    public RequestBuilder<T> H0(Object model) {
        return (RequestBuilder<T>) load(model);
    }

    public RequestBuilder<T> I0(String string) {
        return (RequestBuilder<T>) load(string);
    }

    /**
     * Unlike the rest, this starts the load into the view and returns its target rather than a
     * builder; Glide may add a transformation matching the view's scale type when none was set.
     */
    public ViewTarget<ImageView, T> D0(ImageView view) {
        return into(view);
    }

    /**
     * options must be a BaseRequestOptions at run time, or the cast throws.
     */
    public RequestBuilder<T> b(a_2<?> options) {
        return (RequestBuilder<T>) apply((BaseRequestOptions<?>) options);
    }

    public RequestBuilder<T> e() {
        return (RequestBuilder<T>) centerInside();
    }

    public RequestBuilder<T> i(Class<?> resourceClass) {
        return (RequestBuilder<T>) decode(resourceClass);
    }

    public RequestBuilder<T> j(j_2 strategy) {
        return (RequestBuilder<T>) diskCacheStrategy(strategy);
    }

    /**
     * Drops the transformations set so far and stops into from adding one for the view's scale
     * type.
     */
    public RequestBuilder<T> l() {
        return (RequestBuilder<T>) dontTransform();
    }

    public RequestBuilder<T> m(l_2 strategy) {
        return (RequestBuilder<T>) downsample(strategy);
    }

    public RequestBuilder<T> N0() {
        return (RequestBuilder<T>) centerCrop();
    }

    /**
     * The optional forms apply only where the resource type has that transformation and are
     * skipped otherwise instead of failing.
     */
    public RequestBuilder<T> Y() {
        return (RequestBuilder<T>) optionalCenterInside();
    }

    public RequestBuilder<T> Z() {
        return (RequestBuilder<T>) optionalCircleCrop();
    }

    public RequestBuilder<T> a0() {
        return (RequestBuilder<T>) optionalFitCenter();
    }

    /**
     * Fixes the target size in pixels: d0(200, 100) loads at 200 by 100 whatever size the view
     * measures.
     */
    public RequestBuilder<T> d0(int width, int height) {
        return (RequestBuilder<T>) override(width, height);
    }

    public RequestBuilder<T> e0(Priority priority) {
        return (RequestBuilder<T>) priority(priority);
    }

    /**
     * Sets the Glide Option held in option's option field; value must have that option's type.
     */
    public <Y> RequestBuilder<T> j0(d_2<Y> option, Y value) {
        return (RequestBuilder<T>) set(option.option, value);
    }

    public RequestBuilder<T> k0(c_2 signature) {
        return (RequestBuilder<T>) signature(signature);
    }

    /**
     * Scales the target size, e.g. 0.5 on a 400 px view loads at 200; Glide accepts only 0 to 1.
     */
    public RequestBuilder<T> l0(float sizeMultiplier) {
        return (RequestBuilder<T>) sizeMultiplier(sizeMultiplier);
    }

    /**
     * true makes the load neither read from nor write to the memory cache.
     */
    public RequestBuilder<T> m0(boolean skip) {
        return (RequestBuilder<T>) skipMemoryCache(skip);
    }

    public RequestBuilder<T> n0(g_2<Bitmap> transformation) {
        return (RequestBuilder<T>) transform(transformation);
    }

    public RequestBuilder<T> r0(boolean flag) {
        return (RequestBuilder<T>) useAnimationPool(flag);
    }
}
