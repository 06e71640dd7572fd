/*
 * Array adapter for a searchable country list. Filtering builds a new match list from the full
 * item list and copies it into the visible list that getItem, getCount and getView read. Each row
 * shows the country name and a flag bitmap loaded asynchronously from assets. The subscription for
 * that load is kept both on the row view and in a shared collection.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import app.core.LayoutRes;
import app.databinding.ItemBinding;
import model.Country;
import util.CountryFlagLoader;

import de.h_2;

import ec.a_2;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import jd.l_2;

import util.k_2;

public final class SearchableItemAdapter extends ArrayAdapter<Country> {

    /**
     * Never changed here. Every filter pass searches all of it, so widening a query brings back
     * items dropped by an earlier one.
     */
    private final List<Country> allItems;

    private final a_2 disposables;

    /**
     * Holds the current matches. publishResults clears and refills it, then notifyDataSetChanged
     * redraws the rows.
     */
    private final List<Country> visibleItems;

    private final Filter filter;

    public SearchableItemAdapter(Context context, List<Country> items) {
        super(context, 0);

        this.allItems = items;
        this.disposables = new a_2();
        this.visibleItems = l_2.X(items);

        this.filter = new Filter() {
            public CharSequence convertResultToString(Object value) {
                Country item = (Country) value;
                if (item != null) {
                    String name = item.getName();
                    return name == null ? "" : name;
                }

                return "";
            }

            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint returns results whose values are null, which publishResults
                // treats as no change, so the visible list keeps its contents.
                if (constraint == null) {
                    return filterResults;
                }

                // Filled from allItems rather than from the visible list, so each query starts
                // from the full set.
                List<Country> filteredItems = new ArrayList<>();
                for (Country item : SearchableItemAdapter.this.allItems) {
                    String name = item.getName();
                    String s = constraint.toString();

                    if (h_2.x(name, s, true)) {
                        filteredItems.add(item);
                    }
                }

                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();

                return filterResults;
            }

            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A query that matches nothing yields an empty list, which still clears the
                // visible items, unlike a null constraint.
                List<Country> list = (List<Country>) (results == null ? null : results.values);

                if (list == null) {
                    return;
                }

                SearchableItemAdapter.this.visibleItems.clear();
                SearchableItemAdapter.this.visibleItems.addAll(list);
                SearchableItemAdapter.this.notifyDataSetChanged();
            }
        };

    }

    private static final void onImageLoaded(ItemBinding $this$apply, SearchableItemAdapter this$0, Bitmap it) {
        k_2.e($this$apply, "$this_apply");
        k_2.e(this$0, "this$0");

        // Wraps the loaded bitmap with the context's resources so it is scaled for the screen
        // density.
        $this$apply.flag.setImageDrawable(new BitmapDrawable(this$0.getContext().getResources(), it));
    }

    private static final void onImageFailed(ItemBinding $this$apply, Throwable it) {
        k_2.e($this$apply, "$this_apply");
        // On a failed load the flag stays empty instead of keeping an older image.
        $this$apply.flag.setImageDrawable(null);
    }

    /**
     * Positions index the filtered list, not allItems.
     */
    public Country getItem(int position) {
        return this.visibleItems.get(position);
    }

    public int getCount() {
        return this.visibleItems.size();
    }

    public Filter getFilter() {
        return this.filter;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        k_2.e(parent, "parent");

        View view = convertView;

        // Reuses the row view when one is passed in, which is why the flag and the pending load
        // are reset below.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(LayoutRes.item_country, parent, false);
        }

        ItemBinding $this$apply = ItemBinding.bind(view);
        Country item = this.visibleItems.get(position);

        $this$apply.name.setText(item.getName());
        // Cleared first so a recycled row does not show the previous country's flag while the new
        // one loads.
        $this$apply.flag.setImageDrawable(null);

        // The load finishes asynchronously and its subscription is kept in disposables and on the
        // row, whose previous load is disposed first so it can't land on this row.
        if (view.getTag() instanceof Disposable) {
            this.disposables.remove((Disposable) view.getTag());
        }
        Disposable load = CountryFlagLoader.INSTANCE.loadFlag(getContext().getAssets(), item.getFlagPath()).h(bitmap -> SearchableItemAdapter.onImageLoaded($this$apply, this, bitmap), throwable -> SearchableItemAdapter.onImageFailed($this$apply, throwable));
        // Stored on the row so that the next bind of this same view finds it and removes it from
        // disposables.
        view.setTag(load);
        this.disposables.a(load);

        k_2.d(view, "view");

        return view;
    }

}
