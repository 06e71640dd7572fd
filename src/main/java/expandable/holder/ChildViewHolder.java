package expandable.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a child row. */
public class ChildViewHolder extends RecyclerView.ViewHolder {
  public ChildViewHolder(View itemView) {
    super(itemView);
  }
}
