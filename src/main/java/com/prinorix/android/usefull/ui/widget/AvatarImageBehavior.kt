/*
 * Moves and resizes an avatar view in step with an AppBarLayout's collapse, so that it travels
 * from where it was first laid out onto the bounds of the view with id avatar_target. On the first
 * dependency change, the behavior records the child's starting position and size. It also records
 * the target's size and its position relative to the coordinator layout, and every later change
 * reuses those records. Each change turns the app bar's scroll offset into a fraction from 0 to 1,
 * interpolates position and size linearly, and scales the inner image and text views.
 */
package com.prinorix.android.usefull.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import core.R
import kotlin.math.abs

class AvatarImageBehavior : CoordinatorLayout.Behavior<View> {

    /**
     * Positions inside the four-element startBounds and endBounds arrays.
     */
    private val xIndex = 0
    private val yIndex = 1
    private val widthIndex = 2
    private val heightIndex = 3

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var targetViewId: Int = R.id.avatar_target

    /**
     * Empty until captureBounds first runs; its size serves as the already-captured flag, so
     * bounds are measured only once per behavior instance.
     */
    private var startBounds = intArrayOf()
    private var endBounds = intArrayOf()

    private fun captureBounds(layout: CoordinatorLayout, view: View) {
        if (startBounds.size != 0) return
        startBounds = IntArray(4)
        endBounds = IntArray(4)
        startBounds[xIndex] = view.x.toInt()
        startBounds[yIndex] = view.y.toInt()
        startBounds[widthIndex] = view.width
        startBounds[heightIndex] = view.height

        // Throws if the layout holds no view with targetViewId, so the target must exist before
        // the first app bar change.
        val finalTargetView =
            layout.findViewById<View>(targetViewId) ?: throw IllegalStateException("target view not found")
        // endBounds starts at zero, so += here simply stores the target's size.
        endBounds[widthIndex] += finalTargetView.width
        endBounds[heightIndex] += finalTargetView.height

        // Sum the offsets of the target and its ancestors up to the coordinator layout
        var parent: View = finalTargetView
        // Each view's x and y are relative to its own parent, so summing them up the chain gives
        // the target's position in coordinator coordinates; the loop expects the target to sit
        // inside layout.
        while (parent !== layout) {
            endBounds[xIndex] += parent.x.toInt()
            endBounds[yIndex] += parent.y.toInt()
            parent = parent.parent as View
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        captureBounds(parent, child)
        val totalScrollRange = (dependency as AppBarLayout).totalScrollRange
        val rawY = abs(dependency.getY())
        // The fraction is 0 when expanded and 1 when fully collapsed; an app bar with no scroll
        // range stays at 0 instead of dividing by zero.
        val rawFraction = if (totalScrollRange == 0) 0f else rawY / totalScrollRange
        val fraction = rawFraction
        // Linear interpolation: start x 100, end x 20 and fraction 0.5 give 100 + (-80 * 0.5) =
        // 60.
        val newX = startBounds[xIndex] + ((endBounds[xIndex] - startBounds[xIndex]) * fraction).toInt()
        val newY = startBounds[yIndex] + ((endBounds[yIndex] - startBounds[yIndex]) * fraction).toInt()
        val newWidth = startBounds[widthIndex] + ((endBounds[widthIndex] - startBounds[widthIndex]) * fraction).toInt()
        val newHeight =
            startBounds[heightIndex] + ((endBounds[heightIndex] - startBounds[heightIndex]) * fraction).toInt()
        (child.layoutParams as CoordinatorLayout.LayoutParams).apply {
            width = newWidth
            height = newHeight
            child.layoutParams = this
        }
        child.x = newX.toFloat()
        child.y = newY.toFloat()

        // Inner views are enlarged while the frame is larger: with start width 100 and end width
        // 40, scale is 1.6 at fraction 0 and falls to 1 at fraction 1.
        val scale = 1 + (1 - (endBounds[widthIndex] / startBounds[widthIndex].toFloat())) * (1 - fraction)
        child.findViewById<AppCompatImageView>(R.id.avatar_image)?.apply {
            scaleX = scale
            scaleY = scale
        }
        child.findViewById<TextView>(R.id.avatar_text)?.apply {
            scaleX = scale
            scaleY = scale
        }
        return true
    }
}
