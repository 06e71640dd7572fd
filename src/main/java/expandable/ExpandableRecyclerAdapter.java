package expandable;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import expandable.listener.ExpandCollapseListener;
import expandable.listener.ExpandableListener;
import expandable.listener.GroupClickListener;

import expandable.model.ExpandableGroup;
import expandable.model.ExpandableList;
import expandable.model.ExpandableListPosition;

import expandable.holder.ChildViewHolder;
import expandable.holder.GroupViewHolder;

/**
 * <p>A recyclerview adapter to connect data to row views</p>
 *
 * @param <GVH> the {@link GroupViewHolder} subclass for your groups
 * @param <CVH> the {@link ChildViewHolder} subclass for your children
 */
public abstract class ExpandableRecyclerAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
    extends RecyclerView.Adapter implements ExpandableListener, GroupClickListener {

  protected ExpandableList expandableList;
  private ExpandCollapseController expandCollapseController;
  private ExpandCollapseListener expandCollapseListener;
  private GroupClickListener groupClickListener;

  /**
   * Must create a {@link GroupViewHolder} instance.
   *
   * @param parent the {@link ViewGroup} to which the new View will be added
   * @param viewType the view type of the new View.
   * @return A new GroupViewHolder that holds a View with the given view type.
   */
  public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

  /**
   * Binds the contents of {@code group} to {@code groupViewHolder}.
   *
   * @param group the {@link ExpandableGroup} that should be bound to {@code groupViewHolder}
   * @param flatPosition the flat position in terms of visible views
   * @param groupViewHolder the {@link GroupViewHolder} which should be updated
   */
  public abstract void onBindGroupViewHolder(GVH groupViewHolder, int flatPosition,
      ExpandableGroup group);

  public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

  public abstract void onBindChildViewHolder(CVH childViewHolder, int flatPosition,
      ExpandableGroup group, int childIndex);

  /**
   * @return All items in the group.
   */
  public List<? extends ExpandableGroup> getItems() {
    return expandableList.groups;
  }

  /**
   *
   * @param group the {@link ExpandableGroup} you want to know expanded state
   * @return true, if specified group is expanded. false otherwise.
   */
  public boolean isItemExpanded(ExpandableGroup group) {
    return expandCollapseController.isExpanded(group);
  }

  /**
   * <p>Constructor for initialization
   *
   * @param groups A list of {@link ExpandableGroup} objects used as data for the RecyclerView
   *               hierarchy
   */
  public ExpandableRecyclerAdapter(List<? extends ExpandableGroup> groups) {
    expandableList = new ExpandableList(groups);
    // The adapter is the controller's listener, so toggles reach onItemRangeInserted and
    // onItemRangeRemoved below.
    expandCollapseController = new ExpandCollapseController(expandableList, this);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {

    // View types 2 and 1 must match the type values from getExpandableListPosition; any other
    // value throws.
    switch (viewType) {
      case 2: // group row
        final GVH groupViewHolder = onCreateGroupViewHolder(parent, viewType);
        // Only group rows get a click listener; child rows never toggle anything.
        groupViewHolder.setOnGroupClickListener(this);
        return groupViewHolder;
      case 1: // child row
        return onCreateChildViewHolder(parent, viewType);
      default:
        throw new IllegalArgumentException("viewType is not valid");
    }
  }

  @Override
  public int getItemCount() {
    return expandableList.getFlattenedCount();
  }

  @Override
  public int getItemViewType(int position) {
    ExpandableListPosition listPosition = expandableList.getExpandableListPosition(position);
    return listPosition.type;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
    ExpandableListPosition listPosition = expandableList.getExpandableListPosition(flatPosition);
    ExpandableGroup group = expandableList.getExpandableGroup(listPosition);
    int itemViewType = listPosition.type;

    switch (itemViewType) {
      case 2: // group row
        final GVH groupViewHolder = (GVH) holder;
        onBindGroupViewHolder(groupViewHolder, flatPosition, group);
        // Set on every bind because recycled holders keep their previous expanded look.
        if (isItemExpanded(group)) {
          groupViewHolder.expand();
        } else {
          groupViewHolder.collapse();
        }
        break;
      case 1: // child row
        final CVH childViewHolder = (CVH) holder;
        onBindChildViewHolder(childViewHolder, flatPosition, group, listPosition.childPos);
        break;
    }
  }

  @Override
  public void onItemRangeInserted(int positionStart, int itemCount) {

    // The row just before the inserted range is the group row; it is refreshed so its expanded
    // look updates.
    int groupFlatPosition = positionStart -1;
    notifyItemChanged(groupFlatPosition);

    // A group with no children still refreshes its own row but sends no insert and no expand
    // callback.
    if (itemCount > 0) {
      notifyItemRangeInserted(positionStart, itemCount);

      if (expandCollapseListener != null) {
        // Looked up at the first child, which exists now that the group is marked expanded.
        ExpandableListPosition position = expandableList.getExpandableListPosition(positionStart);
        int groupIndex = position.groupPos;
        expandCollapseListener.onGroupExpanded(getItems().get(groupIndex));
      }
    }
  }

  @Override
  public void onItemRangeRemoved(int positionStart, int itemCount) {
    int groupFlatPosition = positionStart -1;
    notifyItemChanged(groupFlatPosition);

    if (itemCount > 0) {
      notifyItemRangeRemoved(positionStart, itemCount);

      if (expandCollapseListener != null) {
        // Looked up at the group row, since the children at positionStart are already gone from
        // the list.
        ExpandableListPosition position = expandableList.getExpandableListPosition(groupFlatPosition);
        int groupIndex = position.groupPos;
        expandCollapseListener.onGroupCollapsed(getItems().get(groupIndex));
      }
    }
  }

  @Override
  public boolean onGroupClick(int flatPos) {

    // The outside listener runs before the toggle, and its return value is ignored.
    if (groupClickListener != null) {
      groupClickListener.onGroupClick(flatPos);
    }

    // Returns whether the group was expanded before this click.
    return expandCollapseController.toggleGroup(flatPos);
  }
}
