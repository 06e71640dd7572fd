/*
 * Chainable Glide request options. Each method applies one setting through the inherited
 * RequestOptions call and returns the result typed as f_2, so settings can be chained and merged
 * with b.
 */
package a3;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import i2.c_2;
import i2.d_2;
import i2.g_2;
import k2.j_2;
import r2.l_2;

/**
 * Glide's RequestOptions with the shortened option names the app calls; each hands on to the
 * Glide method of the same meaning. The casts hold because Glide returns this object (or, once
 * locked, a clone of the same class).
 */
public class f_2 extends RequestOptions implements a_2<f_2> {

    /**
     * Merges another options object into this one. The cast to BaseRequestOptions holds only for
     * implementations of a_2 that extend it; any other implementation throws ClassCastException
     * here.
     */
    public f_2 b(a_2<?> options) {
        return (f_2) apply((BaseRequestOptions<?>) options);
    }

    public f_2 d() {
        return (f_2) centerCrop();
    }

    public f_2 i(Class<?> resourceClass) {
        return (f_2) decode(resourceClass);
    }

    public f_2 j(j_2 strategy) {
        return (f_2) diskCacheStrategy(strategy);
    }

    public f_2 l() {
        return (f_2) dontTransform();
    }

    public f_2 m(l_2 strategy) {
        return (f_2) downsample(strategy);
    }

    public f_2 n() {
        return (f_2) fitCenter();
    }

    public f_2 o(DecodeFormat format) {
        return (f_2) format(format);
    }

    /**
     * The optional variants apply the transformation only to resource types that have one
     * registered, and skip the others instead of failing.
     */
    public f_2 X() {
        return (f_2) optionalCenterCrop();
    }

    public f_2 Y() {
        return (f_2) optionalCenterInside();
    }

    public f_2 Z() {
        return (f_2) optionalCircleCrop();
    }

    public f_2 a0() {
        return (f_2) optionalFitCenter();
    }

    public f_2 d0(int width, int height) {
        return (f_2) override(width, height);
    }

    public f_2 e0(Priority priority) {
        return (f_2) priority(priority);
    }

    /**
     * The value is stored under the Glide Option held in option's option field, and the shared
     * type parameter Y ties the value's type to that option.
     */
    public <Y> f_2 j0(d_2<Y> option, Y value) {
        return (f_2) set(option.option, value);
    }

    public f_2 k0(c_2 signature) {
        return (f_2) signature(signature);
    }

    /**
     * Scales the target size. Glide throws IllegalArgumentException for any multiplier below 0 or
     * above 1.
     */
    public f_2 l0(float sizeMultiplier) {
        return (f_2) sizeMultiplier(sizeMultiplier);
    }

    public f_2 m0(boolean skip) {
        return (f_2) skipMemoryCache(skip);
    }

    public f_2 n0(g_2<Bitmap> transformation) {
        return (f_2) transform(transformation);
    }

    public f_2 r0(boolean flag) {
        return (f_2) useAnimationPool(flag);
    }
}
