/*
 * Fills a RecyclerView with symbol rows. setItems replaces the internal list and refreshes every
 * row, and onBindViewHolder binds each SymbolModel with the one shared click callback.
 */
package app.instrument;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.detection.SymbolModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InstrumentAdapter extends RecyclerView.Adapter<InstrumentViewHolder> {
   private final List<SymbolModel> items;
   private final Function1<SymbolModel, Unit> instrumentClick;

   @Override
   public InstrumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new InstrumentViewHolder(parent);
   }

   public final void setItems(List<SymbolModel> items) {
      this.items.clear();
      // The elements are copied into the adapter's own list, so later changes to the caller's list
      // do not change the displayed rows until setItems is called again.
      this.items.addAll(items);
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @SuppressWarnings("unchecked")
   public InstrumentAdapter(Function1<? super SymbolModel, Unit> instrumentClick) {
      super();
      this.instrumentClick = (Function1<SymbolModel, Unit>)instrumentClick;
      this.items = new ArrayList<>();
   }

   @Override
   public void onBindViewHolder(InstrumentViewHolder holder, int position) {
      holder.bind(this.items.get(position), this.instrumentClick);
      // Only position 0 gets a top margin of 8; every other row gets 0, so a recycled holder that
      // was once first is reset when it is rebound further down.
      holder.setTopMargin(position == 0?8:0);
   }
}
