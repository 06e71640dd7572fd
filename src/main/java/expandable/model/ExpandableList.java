/*
 * Converts between flat rows and group/child positions by adding up each group's visible rows in
 * group order, with nothing cached; the public expanded array, indexed like groups, is sized once
 * at construction.
 */
package expandable.model;

import java.util.List;

/**
 * The groups and which of them are expanded, mapped to flat rows: each group is one row, followed
 * by one row per child while it is expanded.
 */
public class ExpandableList {
  public List<? extends ExpandableGroup> groups;
  public boolean[] expanded;

  public ExpandableList(List<? extends ExpandableGroup> groups) {
    this.groups = groups;
    this.expanded = new boolean[groups.size()];
  }

  private int visibleRows(int group) {
    return expanded[group] ? groups.get(group).getChildCount() + 1 : 1;
  }

  public int getFlattenedCount() {
    int count = 0;
    for (int i = 0; i < groups.size(); i++) {
      count += visibleRows(i);
    }
    return count;
  }

  /**
   * With groups of 3 and 2 children and only the first expanded, rows are 4 and 1: flat 2 gives
   * child 1 of group 0, flat 4 gives group 1, and flat 5 runs past the end and throws.
   */
  public ExpandableListPosition getExpandableListPosition(int flatPos) {
    int rest = flatPos;
    for (int i = 0; i < groups.size(); i++) {
      int rows = visibleRows(i);
      if (rest == 0) {
        return new ExpandableListPosition(i, -1, ExpandableListPosition.GROUP);
      } else if (rest < rows) {
        return new ExpandableListPosition(i, rest - 1, ExpandableListPosition.CHILD);
      }
      rest -= rows;
    }
    throw new IndexOutOfBoundsException("Unknown flat position " + flatPos);
  }

  /**
   * Only groups before groupPos are summed, so child 1 of group 0 above comes back as 0 + 1 + 1 =
   * 2, undoing the walk in getExpandableListPosition.
   */
  public int getFlattenedPosition(ExpandableListPosition position) {
    int flatPos = 0;
    for (int i = 0; i < position.groupPos; i++) {
      flatPos += visibleRows(i);
    }
    return position.type == ExpandableListPosition.CHILD ? flatPos + position.childPos + 1 : flatPos;
  }

  public ExpandableGroup getExpandableGroup(ExpandableListPosition position) {
    return groups.get(position.groupPos);
  }
}
