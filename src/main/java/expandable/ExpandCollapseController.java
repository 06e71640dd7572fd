/*
 * Toggles groups of an ExpandableList it shares with the adapter by flipping the list's expanded
 * flag for the group. It then tells the listener which flat range of child rows appeared or
 * vanished. The flag is set before the listener runs, so the listener already sees the new state.
 */
package expandable;

import expandable.listener.ExpandableListener;

import expandable.model.ExpandableGroup;
import expandable.model.ExpandableList;
import expandable.model.ExpandableListPosition;

public class ExpandCollapseController {

  private ExpandableList expandableList;
  private ExpandableListener listener;

  public ExpandCollapseController(ExpandableList expandableList, ExpandableListener listener) {
    this.expandableList = expandableList;
    this.listener = listener;
  }

  private void collapseGroup(ExpandableListPosition groupPos) {
    final ExpandableList list = expandableList;
    // For a group at flat position 3 with 4 children, rows 4 to 7 are reported removed; a
    // childless group reports a count of 0.
    list.expanded[groupPos.groupPos] = false;
    if (listener != null) {
      listener.onItemRangeRemoved(
          list.getFlattenedPosition(groupPos) + 1,
          list.groups.get(groupPos.groupPos).getChildCount());
    }
  }

  private void expandGroup(ExpandableListPosition groupPos) {
    final ExpandableList list = expandableList;
    list.expanded[groupPos.groupPos] = true;
    if (listener != null) {
      listener.onItemRangeInserted(
          list.getFlattenedPosition(groupPos) + 1, list.groups.get(groupPos.groupPos).getChildCount());
    }
  }

  public boolean isExpanded(ExpandableGroup group) {
    int groupIekIndex = expandableList.groups.indexOf(group);
    // A group not in the list gives index -1, which throws ArrayIndexOutOfBoundsException.
    return expandableList.expanded[groupIekIndex];
  }

  /**
   * @return the expanded state of the group before it was toggled
   */
  public boolean toggleGroup(int flatPos) {
    // The flat position is mapped to its group entry, and that group's flag decides whether to
    // collapse or expand.
    ExpandableListPosition groupPos = expandableList.getExpandableListPosition(flatPos);
    boolean isExpanded = expandableList.expanded[groupPos.groupPos];
    if (isExpanded) {
      collapseGroup(groupPos);
    } else {
      expandGroup(groupPos);
    }
    return isExpanded;
  }
}
