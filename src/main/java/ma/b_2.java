package ma;

import android.view.ViewGroup;

import java.util.List;

import expandable.ExpandableRecyclerAdapter;
import expandable.holder.ChildViewHolder;
import expandable.holder.GroupViewHolder;
import expandable.model.ExpandableGroup;

/**
 * expandable.ExpandableRecyclerAdapter under its shortened member names: C binds a child row, D a
 * group row, E creates a child holder, F a group holder; k redraws every row. The groups are
 * oa.a_2 groups.
 */
public abstract class b_2<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
    extends ExpandableRecyclerAdapter<GVH, CVH> {

  public b_2(List<? extends ExpandableGroup> groups) {
    super(groups);
  }

  public abstract void C(CVH holder, int flatPosition, oa.a_2<?> group, int childIndex);

  public abstract void D(GVH holder, int flatPosition, oa.a_2<?> group);

  public abstract CVH E(ViewGroup parent, int viewType);

  public abstract GVH F(ViewGroup parent, int viewType);

  @Override
  public void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex) {
    C(holder, flatPosition, (oa.a_2<?>) group, childIndex);
  }

  @Override
  public void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group) {
    D(holder, flatPosition, (oa.a_2<?>) group);
  }

  @Override
  public CVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
    return E(parent, viewType);
  }

  @Override
  public GVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
    return F(parent, viewType);
  }

  public final void k() {
    notifyDataSetChanged();
  }
}
