package adapter;

import android.view.View;

import expandable.holder.ChildViewHolder;

/** Row holder of the expandable lists; n is the row's view. */
public abstract class BaseViewHolder extends ChildViewHolder {
    protected final View n;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.n = itemView;
    }
}
