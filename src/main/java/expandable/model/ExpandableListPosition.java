package expandable.model;

/** Where a flat row sits: the group, the child inside it (-1 for the group row) and the row type. */
public class ExpandableListPosition {
  public static final int CHILD = 1;
  public static final int GROUP = 2;

  public final int groupPos;
  public final int childPos;
  public final int type;

  public ExpandableListPosition(int groupPos, int childPos, int type) {
    this.groupPos = groupPos;
    this.childPos = childPos;
    this.type = type;
  }
}
