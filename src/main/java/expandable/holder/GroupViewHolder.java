package expandable.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import expandable.listener.GroupClickListener;

/**
 * Holder of a group row: a click on the row toggles the group, and expand or collapse is called
 * so the row can show its new state.
 */
public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  private GroupClickListener listener;

  public GroupViewHolder(View itemView) {
    super(itemView);
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      if (listener.onGroupClick(getAdapterPosition())) {
        collapse();
      } else {
        expand();
      }
    }
  }

  public void setOnGroupClickListener(GroupClickListener listener) {
    this.listener = listener;
  }

  public void expand() {
  }

  public void collapse() {
  }
}
