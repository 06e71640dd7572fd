package expandable.listener;

/** Told which flat rows appeared or went away when a group was toggled. */
public interface ExpandableListener {
  void onItemRangeInserted(int positionStart, int itemCount);

  void onItemRangeRemoved(int positionStart, int itemCount);
}
