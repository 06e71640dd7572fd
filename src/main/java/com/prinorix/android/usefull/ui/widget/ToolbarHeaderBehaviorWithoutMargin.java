/*
 * Variant of ToolbarHeaderBehavior whose loadDefaultMargins override fills the collapsed start,
 * expanded start and expanded end margins from dimension resources. It does this only where the
 * current value is 0, and it uses the context kept by the constructor to look up those resources.
 */
package com.prinorix.android.usefull.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import resources.ToolbarDimens;

public final class ToolbarHeaderBehaviorWithoutMargin extends ToolbarHeaderBehavior {
    /**
     * Context from the constructor, kept for resource lookups in loadDefaultMargins.
     */
    private final Context context2;

    public ToolbarHeaderBehaviorWithoutMargin(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context2 = context;
    }

    @Override
    protected void loadDefaultMargins(ToolbarHeader child, View dependency) {
        // Незаданные отступы берутся из ресурсов
        if (this.getCollapsedStartMargin() == 0) {
            // Because 0 means unset, an explicit margin of 0 is replaced by the resource value;
            // getDimensionPixelOffset truncates that value to whole pixels.
            this.setCollapsedStartMargin(context2.getResources().getDimensionPixelOffset(ToolbarDimens.collapsedStartMargin));
        }
        if (this.getExpandedStartMargin() == 0) {
            this.setExpandedStartMargin(context2.getResources().getDimensionPixelOffset(ToolbarDimens.expandedStartMargin));
        }
        if (this.getExpandedEndMargin() == 0) {
            this.setExpandedEndMargin(context2.getResources().getDimensionPixelOffset(ToolbarDimens.expandedEndMargin));
        }
    }
}
