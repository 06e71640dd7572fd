/*
 * Lists PatternModel rows in a RecyclerView. setItems replaces the whole list and redraws it, and
 * onCreateViewHolder makes a PatternViewHolder that shares the adapter's formatter.
 * onBindViewHolder hands a row's model and the click callback to that holder.
 */
package app.pattern;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.detection.PatternModel;
import app.market.RelativeTimeFormatter;

import id.z_2;

import java.util.ArrayList;
import java.util.List;

import td.l_2;

import util.k_2;

public final class PatternAdapter extends RecyclerView.Adapter<PatternViewHolder> {
    private final List<PatternModel> items;
    private final RelativeTimeFormatter timestampService;
    private final l_2<PatternModel, z_2> onClick;

    public PatternAdapter(RelativeTimeFormatter timestampService, l_2<? super PatternModel, z_2> onClick) {
        k_2.e(timestampService, "timestampService");
        k_2.e(onClick, "onClick");

        this.timestampService = timestampService;
        this.onClick = (l_2<PatternModel, z_2>) onClick;
        this.items = (new ArrayList());
    }

    @Override
    public void onBindViewHolder(PatternViewHolder holder, int position) {
        k_2.e(holder, "holder");

        // Positions outside the list are left unbound instead of throwing from get.
        if (position < this.items.size()) {
            holder.bind(items.get(position), onClick);
        }
    }

    @Override
    public PatternViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k_2.e(parent, "parent");

        return new PatternViewHolder(parent, timestampService);
    }

    public final void setItems(List<PatternModel> items) {
        k_2.e(items, "items");

        // Copies the given entries into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter until setItems runs again.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
