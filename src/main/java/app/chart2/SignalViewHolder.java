/*
 * Holds one signal row: bind fills the text fields from a SignalModel, picks an up or down arrow,
 * wires the click callback and starts an asynchronous currency icon load whose subscription is
 * kept in iconLoad so the next bind can cancel it.
 */
package app.chart2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.detection.SignalModel;
import app.market.RelativeTimeFormatter;

import com.prinorix.android.signals.R;

import icons.CurrencyIconsKt;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.binding.FrameBindingItem;

public final class SignalViewHolder extends RecyclerView.ViewHolder {
    private final RelativeTimeFormatter timestampService;
    /**
     * Subscription of the icon load started by the latest bind; null until the first bind.
     */
    private Disposable iconLoad;

    public SignalViewHolder(ViewGroup parent, RelativeTimeFormatter timestampService) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_signal, parent, false)
        );

        this.timestampService = timestampService;
    }

    private static final void bind$onItemClick(
            Function1 itemClick,
            SignalModel model,
            View view
    ) {
        itemClick.invoke(model);
    }

    private static final void bind$onBitmapLoaded(FrameBindingItem binding, Bitmap it) {
        binding.image.setImageBitmap(it);
    }

    /**
     * A failed load leaves the image empty rather than showing an error.
     */
    private static final void bind$onBitmapError(FrameBindingItem binding, Throwable it) {
        binding.image.setImageBitmap(null);
    }

    public final void bind(SignalModel model, Function1<? super SignalModel, Unit> itemClick) {
        // The binding is looked up from itemView on every bind rather than cached.
        FrameBindingItem binding = FrameBindingItem.bind(itemView);
        binding.instrumentName.setText(model.getPairTitle());
        // Price, stop loss and take profit go through String.valueOf, with no number formatting
        // applied.
        binding.price.setText(String.valueOf(model.getPrice()));
        binding.stopLoss.setText(String.valueOf(model.getSl()));
        binding.takeProfit.setText(String.valueOf(model.getTp()));
        binding.period.setText(model.getPeriod());
        binding.time.setText(timestampService.format(model.getDate()));
        binding.type.setText(model.getTypeName());
        AppCompatImageView appCompatImageView;
        int n;
        {
            // Sell signals get the down arrow and all others the up arrow; both branches target
            // the same image view.
            if (model.isSell()) {
                n = R.drawable.ic_price_down;
                appCompatImageView = binding.priceDirectionIcon;
            } else {
                n = R.drawable.ic_price_up;
                appCompatImageView = binding.priceDirectionIcon;
            }
        }
        appCompatImageView.setImageResource(n);

        View root = binding.getRoot();
        {
            // The lambda captures this bind's model, so a recycled row reports the model last
            // bound to it.
            root.setOnClickListener(v -> bind$onItemClick(itemClick, model, v));
        }
        {
            // Clears the previous pair's icon at once so a reused row shows no stale image while
            // the new one loads.
            binding.image.setImageBitmap(null);

            Context context = itemView.getContext();
            AssetManager mgr = context.getAssets();
            // The previous pair's load is disposed, so only this pair's icon can land on the row.
            if (iconLoad != null) {
                iconLoad.dispose();
            }
            iconLoad = CurrencyIconsKt.loadCurrencyIcon(mgr, model.getPair())
                    .subscribe(it -> bind$onBitmapLoaded(binding, it), it -> bind$onBitmapError(binding, it));
        }
    }
}
