package app.orders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.signals.R;

import app.market.TradingClient;

import expandable.holder.GroupViewHolder;

import icons.CurrencyIconsKt;

import ui.binding.SignalGroupHeaderBinding;

import util.DimensionUtils;

/**
 * Header row of one symbol's orders: icon, symbol, order count and total profit, with an arrow
 * that shows whether the group is open. The header shows only the group's own data, so the trading
 * client is not needed here.
 */
public final class OrderGroupViewHolder extends GroupViewHolder {
    private final ec.a_2 disposables = new ec.a_2();
    private final SignalGroupHeaderBinding binding;

    public OrderGroupViewHolder(ViewGroup parent, TradingClient tradingService) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_group, parent, false));
        this.binding = SignalGroupHeaderBinding.bind(itemView);
    }

    public final void bindGroup(OrderGroup group, boolean isFirst) {
        // Only the first group gets a top margin of 8 dp; the others are reset because holders are
        // recycled.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.topMargin = DimensionUtils.dpToPx(isFirst ? 8 : 0);
        itemView.setLayoutParams(params);
        binding.title.setText(group.d());
        binding.countChip.setText(String.valueOf(group.c().size()));
        // Signed and coloured like the order rows: "+" only above zero, zero counts as success.
        double profit = group.getTotalProfit();
        binding.profit.setText((profit > 0.0d ? "+" : "") + String.format("%.2f", profit));
        binding.profit.setTextColor(y.a_2.d(itemView.getContext(), profit >= 0.0d ? R.color.success : R.color.alert));
        // Cleared first so a recycled header never shows the previous symbol's icon, and the
        // previous load is disposed so it can't land on this header.
        binding.image.setImageBitmap(null);
        disposables.clear();
        disposables.a(CurrencyIconsKt.loadCurrencyIcon(itemView.getContext().getAssets(), group.d())
                .h(bitmap -> binding.image.setImageBitmap(bitmap), error -> binding.image.setImageBitmap(null)));
    }

    @Override
    public void expand() {
        binding.arrow.setImageResource(R.drawable.ic_arrow_up);
    }

    @Override
    public void collapse() {
        binding.arrow.setImageResource(R.drawable.ic_arrow_down);
    }
}
