/*
 * Narrows the return types of f_2's chainable methods, so an options chain started on
 * GlideRequestOptions keeps that type. Each override calls the same method on f_2 and casts the
 * result, adding no fields or logic. GlideRequestManager.y converts other options objects to this
 * type before use.
 */
package com.prinorix.android.usefull;

import a3.f_2;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;

import i2.d_2;
import i2.g_2;

import k2.j_2;

import r2.l_2;

/**
 * Declared final, so every object passing these casts is of exactly this class.
 */
public final class GlideRequestOptions extends f_2 {

    /**
     * Each cast holds only while f_2 returns this object or another of the same runtime class;
     * otherwise it throws ClassCastException here.
     */
    @Override
    public GlideRequestOptions l() {
        return (GlideRequestOptions)super.l();
    }

    @Override
    public GlideRequestOptions m(l_2 strategy) {
        return (GlideRequestOptions)super.m(strategy);
    }

    @Override
    public GlideRequestOptions n() {
        return (GlideRequestOptions)super.n();
    }

    /**
     * GlideModule builds its default options from a plain f_2, not from this class.
     */
    @Override
    public GlideRequestOptions o(DecodeFormat format) {
        return (GlideRequestOptions)super.o(format);
    }

    @Override
    public GlideRequestOptions X() {
        return (GlideRequestOptions)super.X();
    }

    @Override
    public GlideRequestOptions Y() {
        return (GlideRequestOptions)super.Y();
    }

    @Override
    public GlideRequestOptions Z() {
        return (GlideRequestOptions)super.Z();
    }

    @Override
    public GlideRequestOptions a0() {
        return (GlideRequestOptions)super.a0();
    }

    @Override
    public GlideRequestOptions d0(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions)super.d0(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestOptions e0(Priority priority) {
        return (GlideRequestOptions)super.e0(priority);
    }

    /**
     * Y binds the value's type to the option's, so a mismatched pair fails to compile.
     */
    @Override
    public <Y> GlideRequestOptions j0(d_2<Y> option, Y value) {
        return (GlideRequestOptions)super.j0(option, value);
    }

    @Override
    public GlideRequestOptions k0(i2.c_2 signature) {
        return (GlideRequestOptions)super.k0(signature);
    }

    @Override
    public GlideRequestOptions l0(float sizeMultiplier) {
        return (GlideRequestOptions)super.l0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions m0(boolean skipMemoryCache) {
        return (GlideRequestOptions)super.m0(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions n0(g_2<Bitmap> transformation) {
        return (GlideRequestOptions)super.n0(transformation);
    }

    @Override
    public GlideRequestOptions r0(boolean skipMemoryCache) {
        return (GlideRequestOptions)super.r0(skipMemoryCache);
    }

    /**
     * Accepts the wider a3.a_2 type, which is what lets GlideRequestManager.y copy a plain f_2
     * into a new GlideRequestOptions.
     */
    @Override
    public GlideRequestOptions b(a3.a_2<?> o) {
        return (GlideRequestOptions)super.b(o);
    }

    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions)super.d();
    }

    /**
     * Covariant clone; the copy keeps this type, so it can be chained without a cast.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions)super.clone();
    }

    @Override
    public GlideRequestOptions i(Class<?> resourceClass) {
        return (GlideRequestOptions)super.i(resourceClass);
    }

    @Override
    public GlideRequestOptions j(j_2 diskCacheStrategy) {
        return (GlideRequestOptions)super.j(diskCacheStrategy);
    }
}
