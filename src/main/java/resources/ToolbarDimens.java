/*
 * Collects the dimension resource ids of the toolbar header's start margin when collapsed and its
 * start and end margins when expanded.
 */
package resources;

import com.prinorix.android.signals.R;

/** The toolbar header margins, from R.dimen. */
public final class ToolbarDimens {
    public static final int collapsedStartMargin = R.dimen.toolbar_header_collapsed_start_margin;
    public static final int expandedStartMargin = R.dimen.toolbar_header_expanded_start_margin;
    public static final int expandedEndMargin = R.dimen.toolbar_header_expanded_end_margin;
}
