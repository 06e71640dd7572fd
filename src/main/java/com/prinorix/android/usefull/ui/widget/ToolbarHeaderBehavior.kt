/*
 * Animates a ToolbarHeader as the AppBarLayout it depends on collapses, scaling its main and badge
 * text, moving it up and sliding its left margin. Margins live in four fields that are filled from
 * dimension resources on each change, but only while they are still zero. Subclasses can preset
 * them through the protected setters or override loadDefaultMargins. Each change derives a
 * collapse fraction from the app bar offset and drives every property from it. Once the bar is
 * fully collapsed, this header is hidden and a collapsed_toolbar_header inside the app bar is
 * shown instead.
 */
package com.prinorix.android.usefull.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import core.R
import util.DimensionUtils
import kotlin.math.abs

open class ToolbarHeaderBehavior : CoordinatorLayout.Behavior<ToolbarHeader> {

    /**
     * Kept for resource lookups in loadDefaultMargins.
     */
    private val context: Context
    private var expandedStartMargin: Int = 0
    private var endMargin: Int = 0
    private var expandedEndMargin: Int = 0
    private var collapsedStartMargin: Int = 0


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
    }

    protected fun getExpandedStartMargin(): Int {
        return expandedStartMargin
    }

    protected fun setExpandedStartMargin(expandedStartMargin: Int) {
        this.expandedStartMargin = expandedStartMargin
    }

    protected fun getEndMargin(): Int {
        return endMargin
    }

    protected fun getExpandedEndMargin(): Int {
        return expandedEndMargin
    }

    protected fun setExpandedEndMargin(expandedEndMargin: Int) {
        this.expandedEndMargin = expandedEndMargin
    }

    protected fun getCollapsedStartMargin(): Int {
        return collapsedStartMargin
    }

    protected fun setCollapsedStartMargin(collapsedStartMargin: Int) {
        this.collapsedStartMargin = collapsedStartMargin
    }

    /**
     * Zero counts as unset, so a margin set to 0 beforehand is replaced by the resource value,
     * while non-zero values set earlier are kept.
     */
    protected open fun loadDefaultMargins(child: ToolbarHeader, dependency: View) {
        if (collapsedStartMargin == 0) {
            collapsedStartMargin = context.resources.getDimensionPixelOffset(R.dimen.toolbar_header_collapsed_start_margin)
        }
        if (expandedStartMargin == 0) {
            expandedStartMargin = context.resources.getDimensionPixelOffset(R.dimen.toolbar_header_expanded_start_margin)
        }
        if (expandedEndMargin == 0) {
            expandedEndMargin = context.resources.getDimensionPixelOffset(R.dimen.toolbar_header_expanded_end_margin)
        }
        if (endMargin == 0) {
            endMargin = context.resources.getDimensionPixelOffset(R.dimen.toolbar_header_end_margin)
        }
    }


    override fun layoutDependsOn(parent: CoordinatorLayout, child: ToolbarHeader, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ToolbarHeader, dependency: View): Boolean {
        loadDefaultMargins(child, dependency)
        val ha = dependency as AppBarLayout
        val totalScrollRange = ha.totalScrollRange
        // f runs from 0 when expanded to 1 when fully collapsed, and stays 0 when the app bar
        // cannot scroll.
        val f = if (totalScrollRange == 0) 0f else abs(ha.y) / totalScrollRange
        val fractionWhole = 1 - f
        // Scale goes from 1.33 at f = 0 to 1.0 at f = 1; at f = 0.5 it is 1.165.
        val scaleFraction = 1.33f - 0.33f * f
        val tb = child.binding
        val main = tb.mainText
        // Pivoting at the left edge and vertical middle makes the text grow rightward while its
        // left edge stays on the margin.
        main.pivotX = 0f
        main.pivotY = main.height / 2f
        main.scaleX = scaleFraction
        main.scaleY = scaleFraction
        val badge = tb.badgeText
        badge.pivotX = 0f
        badge.pivotY = badge.height / 2f
        badge.scaleX = scaleFraction
        badge.scaleY = scaleFraction

        val loc = badge.layoutParams as LinearLayout.LayoutParams
        // The badge's top margin shrinks from 8dp when expanded to 0 when collapsed.
        loc.topMargin = (DimensionUtils.dpToPx(8) * fractionWhole).toInt()
        badge.layoutParams = loc
        // The header moves from 73dp (66 + 7) when expanded to 7dp when collapsed.
        child.y = DimensionUtils.dpToPx(66) * fractionWhole + DimensionUtils.dpToPx(7)
        (child.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // Interpolates between the expanded and collapsed start margins: collapsed 16,
            // expanded 72 and fractionWhole 0.5 give 16 + 28 = 44.
            leftMargin = getCollapsedStartMargin() + ((getExpandedStartMargin() - getCollapsedStartMargin()) * fractionWhole).toInt()
            rightMargin = getEndMargin()
            child.layoutParams = this
        }
        // The swap happens only at exactly f == 1, so the collapsed header stays gone during any
        // partial scroll.
        dependency.findViewById<ToolbarHeader>(R.id.collapsed_toolbar_header)?.apply { visibility = if (f == 1f) View.VISIBLE else View.GONE }
        child.visibility = if (f == 1f) View.GONE else View.VISIBLE
        return true
    }

}
