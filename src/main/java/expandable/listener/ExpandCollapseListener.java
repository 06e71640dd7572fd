package expandable.listener;

import expandable.model.ExpandableGroup;

/** Told after a group has been expanded or collapsed. */
public interface ExpandCollapseListener {
  void onGroupExpanded(ExpandableGroup group);

  void onGroupCollapsed(ExpandableGroup group);
}
