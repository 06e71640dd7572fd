/*
 * Shows one PatternModel in an item_pattern row. The holder inflates the row once and keeps the
 * formatter. bind looks up the row's views on every call, fills the instrument, period, time and
 * title texts, loads the image and routes row clicks to the callback.
 */
package app.pattern;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.signals.R;

import app.detection.PatternModel;
import com.prinorix.android.usefull.ImageLoader;
import app.market.RelativeTimeFormatter;

import id.z_2;

import td.l_2;

import util.k_2;

import ui.binding.PatternSignalBinding;

public final class PatternViewHolder extends RecyclerView.ViewHolder {
    private final RelativeTimeFormatter timestampService;

    public PatternViewHolder(ViewGroup parent, RelativeTimeFormatter timestampService) {
        // The row is inflated against parent for its layout parameters but not attached, because
        // the RecyclerView adds rows itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pattern, parent, false));

        k_2.e(parent, "parent");
        k_2.e(timestampService, "timestampService");

        this.timestampService = timestampService;
    }

    private static final void onItemClick(l_2 $onClick, PatternModel $model, View it) {
        k_2.e($onClick, "$onClick");
        k_2.e($model, "$model");
        $onClick.N($model);
    }

    public final void bind(PatternModel model, l_2<? super PatternModel, z_2> onClick) {
        k_2.e(model, "model");
        k_2.e(onClick, "onClick");

        PatternSignalBinding binding = PatternSignalBinding.bind(this.itemView);

        binding.instrumentName.setText(model.getInstrument());
        binding.period.setText(model.getTimeFrame());
        binding.time.setText(this.timestampService.format(model.getDate()));
        binding.patternName.setText(model.getTitle());

        ImageLoader.with(this.itemView)
                .G(model.getImageUrl())
                .j(k2.j_2.a)
                .b(new a3.f_2().n())
                .D0(binding.image);

        // Setting a new listener on each bind replaces the old one, so a recycled row reports the
        // model it shows now.
        binding.getRoot().setOnClickListener(view -> onItemClick(onClick, model, view));
    }
}
