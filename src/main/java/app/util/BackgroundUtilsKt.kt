/*
 * Provides two helpers. One walks a Context wrapper chain until it finds a lifecycle owner and
 * registers an observer there. The other turns a view background Drawable into a GradientDrawable,
 * recursing through inset, ripple and layer wrappers. Any shape it cannot reduce makes it throw a
 * RuntimeException.
 */
package app.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.ContextThemeWrapper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import j.d_2

// Unwraps context wrappers until a lifecycle owner is reached.
fun addLifecycleObserver(context: Context,
                         observer: LifecycleObserver) {
    // LifecycleOwner is checked first, so an owner that is also a wrapper registers directly. A
    // context matching no branch is ignored, and the observer is not added.
    when (context) {
        is LifecycleOwner -> context.lifecycle.addObserver(observer)
        is ContextThemeWrapper -> addLifecycleObserver(context.baseContext, observer)
        is d_2 -> addLifecycleObserver(context.baseContext, observer)
    }
}

/**
 * A GradientDrawable comes back as the same instance, so later edits change the original
 * background. A ColorDrawable instead yields a new drawable that copies only its color.
 */
fun Drawable.toGradientDrawable(): GradientDrawable {
    return when (this) {
        is GradientDrawable -> this
        is ColorDrawable -> GradientDrawable().apply { setColor(color) }
        is InsetDrawable -> {
            // Below KitKat, or with an empty inset, the background cannot be read and the function
            // throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val drawable = this.drawable
                if (drawable != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                        drawable is RippleDrawable
                    ) {
                        // For a ripple, only its first layer is converted.
                        return (drawable as RippleDrawable?)!!.getDrawable(0).toGradientDrawable()
                    }
                    return drawable.toGradientDrawable()
                } else {
                    throw RuntimeException("Error reading background... Use a shape or a color in xml!")
                }
            } else {
                throw RuntimeException("Error reading background... Use a shape or a color in xml!")
            }
        }
        is StateListDrawable -> {
            // Only the drawable for the current state is used, and it must already be a
            // GradientDrawable.
            if (current is GradientDrawable) {
                current as GradientDrawable
            } else {
                throw RuntimeException("Error reading background... Use a shape or a color in xml!")
            }
        }
        is LayerDrawable -> getDrawable(0).toGradientDrawable()
        else -> throw RuntimeException("Error reading background... Use a shape or a color in xml!")
    }
}
