/*
 * Narrows the return types of RequestBuilder's chainable calls, so a chain begun on a
 * GlideRequestBuilder keeps that type to its end. Each method forwards to the same-named method on
 * RequestBuilder, except cloneRequest, which forwards to e, and casts the result, adding no state
 * or logic of its own. Instances are created by GlideRequestManager.l.
 */
package com.prinorix.android.usefull;

import a3.e_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import i2.d_2;
import i2.g_2;

import k2.j_2;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so only classes in this package can build one; GlideRequestManager.l passes
     * itself as the request manager.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The cast holds only if RequestBuilder returns this builder or another object of the same
     * runtime class; anything else throws ClassCastException at this line rather than later in the
     * chain.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> s0(e_2<TranscodeType> targetListener) {
        return (GlideRequestBuilder<TranscodeType>) super.s0(targetListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(a3.a_2<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.b(requestOptions);
    }

    /**
     * Not an override: a named entry point to RequestBuilder.e that returns its result typed as
     * this subclass.
     */
    public GlideRequestBuilder<TranscodeType> cloneRequest() {
        return (GlideRequestBuilder<TranscodeType>)super.e();
    }

    /**
     * Keeps clone covariant, so a copied builder can be chained without a cast at the call site.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.i(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(j_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.j(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m(r2.l_2 downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.m(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> F0(e_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.F0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> G0(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.G0(uri);
    }

    /**
     * Takes any model object; G0 and I0 take a Uri and a String instead.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> H0(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.H0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> I0(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.I0(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Y() {
        return (GlideRequestBuilder<TranscodeType>) super.Y();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Z() {
        return (GlideRequestBuilder<TranscodeType>) super.Z();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a0() {
        return (GlideRequestBuilder<TranscodeType>) super.a0();
    }

    /**
     * Both sizes are passed to RequestBuilder.d0 as given; no range is checked here.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> d0(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.d0(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e0(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.e0(priority);
    }

    /**
     * Y ties the option's type to the value's, so a value of the wrong type for the option fails
     * at compile time, not at load.
     */
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> j0(d_2<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.j0(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k0(i2.c_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.k0(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m0(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.m0(skip);
    }

    /**
     * Only Bitmap transformations are accepted, whatever TranscodeType the builder produces.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> n0(g_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.n0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> r0(boolean isRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.r0(isRequired);
    }
}
