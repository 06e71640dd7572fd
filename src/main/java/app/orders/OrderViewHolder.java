/*
 * Inflates one order row and fills it from an OpenedOrder, formatting prices with the decimal
 * count taken from the symbol's quote in QuoteRegistry. bind reads the shared QuoteRegistry and
 * InstrumentRegistry instances and writes text, icons, color and visibility into a
 * TradeItemBinding over the row view. It also wires a click listener that passes the order to the
 * caller's callback. A closed order shows its close time and close price and hides the type, while
 * an open one shows the instrument description and its order type.
 */
package app.orders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinorix.android.signals.R;

import account.Quote;

import adapter.BaseViewHolder;

import app.detection.OpenedOrder;
import app.market.InstrumentRegistry;
import app.market.QuoteRegistry;
import app.market2.SignalInstrumentDto;

import extensions.Views;

import icons.OrderTypeMapper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.TradeItemBinding;

public final class OrderViewHolder extends BaseViewHolder {
    private final SimpleDateFormat dateFormat;

    public OrderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
        // Locale.ROOT keeps the date digits and separators fixed whatever the device locale, and
        // one formatter per holder is reused across every bind.
        this.dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.ROOT);
    }

    public final void bind(final OpenedOrder order, final Function1<? super OpenedOrder, ?> itemClick) {
        // The quote is used without a null check, so bind needs a quote registered for the order's
        // symbol.
        Quote quote = QuoteRegistry.instance.getQuote(order.getSymbol());
        TradeItemBinding binding = TradeItemBinding.bind(this.n);
        binding.instrumentName.setText(order.getSymbol());
        binding.volume.setText(this.n.getContext().getString(R.string.volume_text, Double.valueOf(order.getVolume())));
        TextView priceView = binding.price;
        Object[] openPriceArgs = {Double.valueOf(order.getOpenPrice())};
        // The pattern is built from the quote's digits: with 5 digits it becomes %.5f, so an open
        // price of 1.1 prints as 1.10000. The same pattern is used for stop loss, take profit and
        // close price.
        String openPriceText = String.format("%." + quote.getDigits() + "f", Arrays.copyOf(openPriceArgs, openPriceArgs.length));
        priceView.setText(openPriceText);
        if (order.isSell()) {
            binding.priceDirectionIcon.setImageResource(R.drawable.ic_price_down);
        } else {
            binding.priceDirectionIcon.setImageResource(R.drawable.ic_price_up);
        }
        TextView stopLossView = binding.stopLoss;
        Object[] stopLossArgs = {Double.valueOf(order.getSL())};
        String stopLossText = String.format("%." + quote.getDigits() + "f", Arrays.copyOf(stopLossArgs, stopLossArgs.length));
        stopLossView.setText(stopLossText);
        TextView takeProfitView = binding.takeProfit;
        Object[] takeProfitArgs = {Double.valueOf(order.getTP())};
        String takeProfitText = String.format("%." + quote.getDigits() + "f", Arrays.copyOf(takeProfitArgs, takeProfitArgs.length));
        takeProfitView.setText(takeProfitText);
        TextView instrumentFullView = binding.instrumentFull;
        String sign = "";
        String subtitle;
        // Closed orders show their close time, open ones the instrument description
        if (order.isClosed()) {
            // Date takes milliseconds, so the close time is treated as seconds and multiplied by
            // 1000; for example, 60 becomes 60000 ms.
            subtitle = this.dateFormat.format(new Date(order.getCloseTime() * 1000));
        } else {
            // A missing instrument and a null description both leave the subtitle empty rather
            // than null.
            SignalInstrumentDto instrument = InstrumentRegistry.instance.getInstrument(order.getSymbol());
            if (instrument != null) {
                subtitle = instrument.getDescription();
                if (subtitle == null) {
                    subtitle = "";
                }
            } else {
                subtitle = "";
            }
        }
        instrumentFullView.setText(subtitle);
        double profitValue = order.getProfitValue();
        // Only strictly positive profit gets a plus sign, while negative values carry their own
        // minus from formatting. For example, 3.456 shows as +3.46, -1.2 as -1.20 and 0 as 0.00.
        if (profitValue > 0.0d) {
            sign = "+";
        }
        TextView profitView = binding.profitPercent;
        Object[] profitArgs = {Double.valueOf(profitValue)};
        String profitText = String.format("%.2f", Arrays.copyOf(profitArgs, profitArgs.length));
        profitView.setText(Intrinsics.stringPlus(sign, profitText));
        // Zero profit takes the success color because this test is >= 0, while the plus sign above
        // needs > 0.
        binding.profitPercent.setTextColor(y.a_2.d(this.n.getContext(), profitValue >= 0.0d ? R.color.success : R.color.alert));
        TextView closedLabelView = binding.closedLabel;
        // Visibility is set for both open and closed orders, so a reused row does not keep the
        // close views of an order bound earlier.
        Views.setVisible(closedLabelView, order.isClosed());
        TextView closedPriceView = binding.closedPrice;
        Views.setVisible(closedPriceView, order.isClosed());
        // The close price text is written only for closed orders, and for open ones the view is
        // hidden with its old text left in place.
        if (order.isClosed()) {
            TextView closePriceView = binding.closedPrice;
            Object[] closePriceArgs = {Double.valueOf(order.getClosePrice())};
            String closePriceText = String.format("%." + quote.getDigits() + "f", Arrays.copyOf(closePriceArgs, closePriceArgs.length));
            closePriceView.setText(closePriceText);
        }
        TextView typeView = binding.type;
        Views.setVisible(typeView, !order.isClosed());
        if (!order.isClosed()) {
            binding.type.setText(OrderTypeMapper.INSTANCE.typeToDisplayName(order.getType()));
        }
        // Each bind sets a new listener on the root, so a click reports the order bound last.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                OrderViewHolder.onItemClick(itemClick, order, v);
            }
        });
    }

    /**
     * The clicked view is ignored, and only the order reaches the callback.
     */
    private static final void onItemClick(Function1 itemClick, OpenedOrder order, View view) {
        itemClick.invoke(order);
    }
}
