package expandable.listener;

/** Told when a group row is clicked. */
public interface GroupClickListener {
  /**
   * @param flatPos the flat position of the clicked group row
   * @return whether the group was expanded before the click
   */
  boolean onGroupClick(int flatPos);
}
