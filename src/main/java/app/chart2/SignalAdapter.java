/*
 * Shows SignalModel rows: setItems swaps the held list and redraws everything, holders share one
 * timestamp formatter, and binding passes the click callback to each row.
 */
package app.chart2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.detection.SignalModel;
import app.market.RelativeTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignalAdapter extends RecyclerView.Adapter<SignalViewHolder> {
    private final List<SignalModel> items;
    private final Function1<SignalModel, Unit> itemClick;
    private final RelativeTimeFormatter timestampService;

    public SignalAdapter(RelativeTimeFormatter timestampService, Function1<? super SignalModel, Unit> itemClick) {
        this.timestampService = timestampService;
        this.itemClick = (Function1<SignalModel, Unit>) itemClick;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(SignalViewHolder holder, int position) {
        // A position past the end of the list leaves that row's old content instead of throwing.
        if (position < items.size()) {
            holder.bind(items.get(position), itemClick);
        }
    }

    @Override
    public SignalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignalViewHolder(parent, timestampService);
    }

    public final void setItems(List<SignalModel> items) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // have no effect; an empty list clears every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
