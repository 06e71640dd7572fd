/*
 * Shows one trading signal with its candlestick chart, live prices, and share and order actions.
 * The signal arrives as a parcelable argument, and loadSignalArguments turns it into four actions
 * dispatched through the injected binder. render then applies each resulting view state to the
 * view binding. The init state builds the screen and installs a ValuesRenderer on the right axis,
 * and the chart-loaded state later feeds that renderer the take-profit, entry and stop-loss
 * values, so the init state must be rendered first. Icon loads are held in a disposable set that
 * is cleared when the view is destroyed, and nearly every binding access tolerates the view being
 * gone.
 */
package app.chart2;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.prinorix.android.signals.R;

import app.chart.ChartPresenter;
import app.detection.SignalModel;
import app.detection.TickModel;
import app.mvi.ViewBinder;
import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;
import icons.CurrencyIconsKt;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import screens.ScreenEvent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import util.DimensionUtils;
import ui.binding.SignalInfoFragmentBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SignalInfoFragment extends BaseBindingFragment2<SignalInfoFragmentBinding, ChartPresenter.ChartAction, ChartPresenter.ChartViewState> {

    /**
     * Holds newInstance, which packs the signal into the arguments under the key that
     * loadSignalArguments reads back.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Public so SignalInfoBinder can assign it; it is read through getBinder, which throws while
     * the field is still unset.
     */
    public ViewBinder<ChartPresenter.ChartAction, ChartPresenter.ChartViewState> binder;

    /**
     * Collects the icon-loading subscriptions; onDestroyView only clears it, so the same set can
     * take subscriptions again if the view is created once more.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created in renderSignal and read when the chart data arrives; it stays unset if renderSignal
     * ran with no binding, and the chart-loaded branch of render then throws.
     */
    private ValuesRenderer limitsAxisRenderer;

    /**
     * Builds the whole screen from the signal; signalsCount is shown as the signal count and
     * showOrderButton controls the order button for pending signals. Does nothing once the
     * binding is gone.
     */
    private final void renderSignal(SignalModel signal, int signalsCount, boolean showOrderButton) {
        final SignalInfoFragmentBinding binding = getBinding();
        if (binding != null) {
            binding.toolbarLayout.setTitle(signal.getPairTitle());
            binding.toolbarLayout.setSubtitle(signal.getPeriod());
            // Clears any icon from an earlier render so the previous pair's icon does not linger
            // while the new one loads.
            binding.toolbarLayout.setImageBitmap(null);
            CompositeDisposable compositeDisposable = this.disposables;
            AssetManager assets = requireContext().getAssets();
            Intrinsics.checkNotNullExpressionValue(assets, "requireContext().assets");
            // The subscription is added to disposables so onDestroyView can cancel it; on success
            // the icon and tooltip are set, on error the image is left empty.
            compositeDisposable.add(CurrencyIconsKt.loadCurrencyIcon(assets, signal.getPair()).subscribe(
                    bitmap -> onImageLoaded(binding, signal, bitmap),
                    error -> onImageError(binding, error)));
            binding.toolbarLayout.getToolbar().inflateMenu(R.menu.signal_info_menu);
            SignalInfoFragment fragment = this;
            binding.toolbarLayout.getToolbar().getMenu().findItem(R.id.share).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                public final boolean onMenuItemClick(MenuItem menuItem) { return onShareMenuItemClick(fragment, signal, menuItem); }
            });
            // For signals that are not pending, the price field and order button are not touched
            // here; the price-changed state in render can update them later.
            if (signal.isPending()) {
                binding.price.setText(String.valueOf(signal.getPrice()));
                binding.orderButtonLayout.setVisibility(showOrderButton ? View.VISIBLE : View.GONE);
            }
            binding.stopLoss.setText(String.valueOf(signal.getSl()));
            binding.takeProfit.setText(String.valueOf(signal.getTp()));
            binding.signalsCount.setText(String.valueOf(signalsCount));
            binding.type.setText(signal.getTypeName());
            // Sell signals get the downward icon, and every other signal gets the upward one.
            if (signal.isSell()) {
                binding.priceDirectionIcon.setImageResource(R.drawable.ic_price_down);
            } else {
                binding.priceDirectionIcon.setImageResource(R.drawable.ic_price_up);
            }
            CandleStickChart candleStickChart = binding.chart;
            candleStickChart.getDescription().setEnabled(false);
            candleStickChart.setNoDataText(getString(R.string.chart_loading));
            candleStickChart.setDrawGridBackground(false);
            candleStickChart.getXAxis().setEnabled(false);
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ViewPortHandler viewPortHandler = candleStickChart.getViewPortHandler();
            Intrinsics.checkNotNullExpressionValue(viewPortHandler, "viewPortHandler");
            YAxis rightAxis = candleStickChart.getAxisRight();
            Intrinsics.checkNotNullExpressionValue(rightAxis, "axisRight");
            Transformer transformer = candleStickChart.getTransformer(YAxis.AxisDependency.RIGHT);
            Intrinsics.checkNotNullExpressionValue(transformer, "getTransformer(YAxis.AxisDependency.RIGHT)");
            // Colours are passed to ValuesRenderer in the order success, black, alert; the values
            // set on it later in render are ordered take profit, entry price, stop loss.
            Integer[] numArr = new Integer[3];
            numArr[0] = ContextCompat.getColor(requireContext(), R.color.success);
            numArr[1] = ContextCompat.getColor(requireContext(), R.color.black);
            numArr[2] = ContextCompat.getColor(requireContext(), R.color.alert);
            ValuesRenderer valuesRenderer = new ValuesRenderer(requireContext, viewPortHandler, rightAxis, transformer, numArr);
            // Kept in a field because render must hand it the limit values once the chart data has
            // loaded.
            this.limitsAxisRenderer = valuesRenderer;
            candleStickChart.setRendererRightYAxis(valuesRenderer);
            Legend legend = candleStickChart.getLegend();
            legend.setEnabled(false);
            YAxis leftAxis = candleStickChart.getAxisLeft();
            // Only the right axis is enabled, matching the custom renderer and the right-axis
            // transformer set up above.
            leftAxis.setEnabled(false);
            YAxis axisRight = candleStickChart.getAxisRight();
            axisRight.setEnabled(true);
            axisRight.setYOffset(DimensionUtils.Converter.dpToPx(5));
            axisRight.setDrawLabels(false);
            axisRight.setDrawAxisLine(false);
            axisRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_light));
            axisRight.setGridColor(ContextCompat.getColor(requireContext(), R.color.gray_light));
            // Requests about three grid positions; without forcing, MPAndroidChart may round the
            // count to get even steps.
            axisRight.setLabelCount(3);
            axisRight.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float f) {
                    // Each axis value is formatted through the price_text resource, with the float
                    // as its single argument.
                    String string = requireContext().getString(R.string.price_text, Float.valueOf(f));
                    Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026string.price_text, value)");
                    return string;
                }
            });
            // The grid lines are dashed with 10 px drawn and 10 px skipped, starting with no phase
            // offset.
            axisRight.setGridDashedLine(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
            axisRight.setGridLineWidth(1.0f);
            // Taps on the chart are forwarded as a ClickChartAction that carries the chart view
            // itself.
            candleStickChart.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) { onChartClick(fragment, binding, view); }
            });
            // Redraws right away so the loading text and new axis settings show before any data
            // arrives.
            binding.chart.invalidate();
            // The order button dispatches PlaceOrderAction through onBackClick.
            binding.orderButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) { onBackClick(fragment, view); }
            });
        }
    }

    /**
     * The checkNotNull calls throw on a null argument, and getBinder throws if the binder was
     * never injected, so a tap before injection fails.
     */
    private static final void onChartClick(SignalInfoFragment fragment, SignalInfoFragmentBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        ViewBinder<ChartPresenter.ChartAction, ChartPresenter.ChartViewState> binder = fragment.getBinder();
        CandleStickChart candleStickChart = binding.chart;
        Intrinsics.checkNotNullExpressionValue(candleStickChart, "chart");
        binder.dispatch(new ChartPresenter.ChartAction.ClickChartAction(candleStickChart));
    }

    private static final void onBackClick(SignalInfoFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinder().dispatch(ChartPresenter.ChartAction.PlaceOrderAction.INSTANCE);
    }

    /**
     * Success callback of the icon load: shows the bitmap and uses the pair as the image tooltip.
     */
    private static final void onImageLoaded(SignalInfoFragmentBinding signalInfoFragmentBinding, SignalModel signalModel, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(signalInfoFragmentBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(signalModel, "$signal");
        signalInfoFragmentBinding.toolbarLayout.setImageBitmap(bitmap);
        signalInfoFragmentBinding.toolbarLayout.setImageTooltip(signalModel.getPair());
    }

    /**
     * Error callback: the throwable is dropped and the image stays cleared, so a failed load only
     * leaves the toolbar without an icon.
     */
    private static final void onImageError(SignalInfoFragmentBinding signalInfoFragmentBinding, Throwable th) {
        Intrinsics.checkNotNullParameter(signalInfoFragmentBinding, "$this_apply");
        signalInfoFragmentBinding.toolbarLayout.setImageBitmap(null);
    }

    /**
     * Returns true so the menu treats the click as handled and does not pass it on.
     */
    private static final boolean onShareMenuItemClick(SignalInfoFragment fragment, SignalModel signal, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(signal, "$signal");
        fragment.shareSignal(signal);
        return true;
    }

    /**
     * Builds text of the form "<type> <pair title> <price> with TP: <tp>, SL: <sl>", inserts it
     * into the share_signal resource, and opens a system chooser for a plain-text send.
     */
    private void shareSignal(SignalModel signal) {
        String typeName = signal.getTypeName() + ' ' + signal.getPairTitle() + ' ' + signal.getPrice() + " with TP: " + signal.getTp() + ", " + "SL: " + signal.getSl();
        String string = requireContext().getString(R.string.share_signal, typeName);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026share_signal, signalText)");
        requireContext().startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", string), requireContext().getString(R.string.share_app)));
    }

    /**
     * Shows the change from open price d to the current bid as (d - bid) / d in percent, rounded
     * to two places. Example: d 1.25, bid 1.20 gives 4.00, shown as "+4.00%".
     */
    private void updatePriceDifference(double d, TickModel tickModel) {
        // An open price of zero or less cannot serve as a divisor, so that case shows "-" in the
        // neutral colour instead.
        if (d > 0.0d) {
            // Rounding goes through the double's shortest decimal string, so HALF_UP works on the
            // printed digits and not on the binary value.
            BigDecimal scale = new BigDecimal(String.valueOf((d - tickModel.getBid()) / d * 100.0d)).setScale(2, RoundingMode.HALF_UP);
            double doubleValue = scale.doubleValue();
            // A plus sign is added only for positive results; negative values get their minus from
            // the format, and zero gets no sign.
            String str = doubleValue > 0.0d ? "+" : "";
            SignalInfoFragmentBinding binding = getBinding();
            TextView textView = binding == null ? null : binding.changeText;
            if (textView != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                // "%%" prints a literal percent sign, so a positive value uses the pattern
                // "+%.2f%%".
                stringBuilder.append("%.2f%%");
                String format = String.format(stringBuilder.toString(), Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
                textView.setText(format);
            }
            SignalInfoFragmentBinding binding2 = getBinding();
            TextView textView2 = binding2 == null ? null : binding2.changeText;
            if (textView2 != null) {
                Context requireContext = requireContext();
                // The colour is chosen after rounding, so a raw 0.004 becomes 0.00 and shows in
                // the neutral colour, not the success colour.
                int i = R.color.basic;
                if (doubleValue > 0.0d) {
                    i = R.color.success;
                } else if (doubleValue < 0.0d) {
                    i = R.color.alert;
                }
                textView2.setTextColor(ContextCompat.getColor(requireContext, i));
            }
        } else {
            SignalInfoFragmentBinding binding3 = getBinding();
            TextView textView3 = binding3 == null ? null : binding3.changeText;
            if (textView3 != null) {
                textView3.setText("-");
            }
            SignalInfoFragmentBinding binding4 = getBinding();
            TextView textView4 = binding4 == null ? null : binding4.changeText;
            if (textView4 != null) {
                textView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.basic));
            }
        }
    }

    @Override
    public ViewBinder<ChartPresenter.ChartAction, ChartPresenter.ChartViewState> getBinder() {
        // Throws UninitializedPropertyAccessException naming "binder" when injection has not set
        // the field.
        ViewBinder<ChartPresenter.ChartAction, ChartPresenter.ChartViewState> viewBinder = this.binder;
        if (viewBinder != null) {
            return viewBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binder");
        return null;
    }

    @Override
    public void loadSignalArguments() {
        Bundle arguments = getArguments();
        // With no arguments or no stored signal, nothing is dispatched, so this call produces no
        // view states.
        if (arguments == null) {
            return;
        }
        SignalModel signalModel = (SignalModel) arguments.getParcelable("EXTRA_SIGNAL_MODEL");
        if (signalModel == null) {
            return;
        }
        // Dispatched in a fixed sequence: view creation first, then chart load, extra data load
        // and the tick subscription.
        getBinder().dispatch(new ChartPresenter.ChartAction.ViewCreatedAction(signalModel));
        getBinder().dispatch(new ChartPresenter.ChartAction.LoadChartAction(signalModel));
        getBinder().dispatch(new ChartPresenter.ChartAction.LoadExtraAction(signalModel));
        getBinder().dispatch(new ChartPresenter.ChartAction.SubscribeToTicksAction(signalModel));
    }

    @Override
    public void render(ChartPresenter.ChartViewState chartViewState) {
        Intrinsics.checkNotNullParameter(chartViewState, "viewState");
        // The init state returns straight away, because renderSignal already invalidates the chart
        // itself.
        if (chartViewState instanceof ChartPresenter.ChartViewState.InitViewState) {
            ChartPresenter.ChartViewState.InitViewState initViewState = (ChartPresenter.ChartViewState.InitViewState) chartViewState;
            renderSignal(initViewState.getSignal(), initViewState.getSignalsCount(), initViewState.isShowOrderButton());
            return;
        }
        // the chart branches fall through to a single invalidate at the end
        CandleStickChart chartToInvalidate;
        if (chartViewState instanceof ChartPresenter.ChartViewState.ChartLoadedViewState) {
            ChartPresenter.ChartViewState.ChartLoadedViewState chartLoadedViewState = (ChartPresenter.ChartViewState.ChartLoadedViewState) chartViewState;
            SignalModel signal = chartLoadedViewState.getSignal();
            CandleDataSet dataSet = chartLoadedViewState.getDataSet();
            // A missing or empty data set leaves the chart as it is and skips the redraw, so the
            // loading text stays visible.
            if (dataSet == null || dataSet.getValues().isEmpty()) {
                return;
            }
            // The colours are applied to the data set before it is wrapped in CandleData and given
            // to the chart.
            dataSet.setDecreasingColor(ContextCompat.getColor(requireContext(), R.color.alert));
            dataSet.setIncreasingColor(ContextCompat.getColor(requireContext(), R.color.success));
            dataSet.setShadowColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            SignalInfoFragmentBinding binding = getBinding();
            CandleStickChart candleStickChart = binding == null ? null : binding.chart;
            if (candleStickChart != null) {
                candleStickChart.setData(new CandleData(dataSet));
            }
            // For a sell, tp holds the take profit and sl the stop loss; for a buy they are
            // swapped. The checks below treat tp as the lower bound and sl as the upper bound.
            double tp = signal.isSell() ? signal.getTp() : signal.getSl();
            double sl = signal.isSell() ? signal.getSl() : signal.getTp();
            SignalInfoFragmentBinding binding2 = getBinding();
            if (binding2 != null) {
                CandleStickChart candleStickChart2 = binding2.chart;
                if (candleStickChart2 != null) {
                    AxisBase axisRight = candleStickChart2.getAxisRight();
                    if (axisRight != null) {
                        // Widens the right axis so both limits fit. For example, a maximum of 1.30
                        // with sl 1.35 becomes 1.35, and a minimum of 1.10 with tp 1.05 becomes
                        // 1.05. Once set, these bounds stay fixed for later data and are no longer
                        // recalculated.
                        if (axisRight.getAxisMaximum() < sl) {
                            axisRight.setAxisMaximum((float) sl);
                        }
                        if (axisRight.getAxisMinimum() > tp) {
                            axisRight.setAxisMinimum((float) tp);
                        }
                    }
                }
            }
            ValuesRenderer valuesRenderer = null;
            ValuesRenderer valuesRenderer2 = this.limitsAxisRenderer;
            // Throws if the init state has not been rendered yet, because the renderer is only
            // created in renderSignal.
            if (valuesRenderer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("limitsAxisRenderer");
            } else {
                valuesRenderer = valuesRenderer2;
            }
            // The three limits are converted to floats in the order take profit, entry price, stop
            // loss before being handed to the renderer.
            List<Double> listOf = CollectionsKt.listOf(new Double[]{Double.valueOf(signal.getTp()), Double.valueOf(signal.getPrice()), Double.valueOf(signal.getSl())});
            // collectionSizeOrDefault gives the list's size, three here, as the initial capacity.
            ArrayList<Float> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listOf, 10));
            Iterator<Double> it = listOf.iterator();
            while (it.hasNext()) {
                arrayList.add(Float.valueOf((float) it.next().doubleValue()));
            }
            valuesRenderer.setValues(arrayList);
            SignalInfoFragmentBinding binding3 = getBinding();
            // If the binding has gone, the shared invalidate at the end is skipped.
            if (binding3 == null) {
                return;
            }
            chartToInvalidate = binding3.chart;
            if (chartToInvalidate == null) {
                return;
            }
        } else if (chartViewState instanceof ChartPresenter.ChartViewState.LoadingViewState) {
            // Changes the chart's empty text to chart_no_data and then falls through to the redraw
            // so the new text appears.
            SignalInfoFragmentBinding binding4 = getBinding();
            if (binding4 != null) {
                CandleStickChart candleStickChart3 = binding4.chart;
                if (candleStickChart3 != null) {
                    candleStickChart3.setNoDataText(getString(R.string.chart_no_data));
                }
            }
            SignalInfoFragmentBinding binding5 = getBinding();
            if (binding5 == null) {
                return;
            }
            chartToInvalidate = binding5.chart;
            if (chartToInvalidate == null) {
                return;
            }
        } else if (chartViewState instanceof ChartPresenter.ChartViewState.ChartChangedViewState) {
            // The new data set replaces the old one as is; no colours or axis limits are applied
            // in this branch.
            SignalInfoFragmentBinding binding6 = getBinding();
            CandleStickChart candleStickChart4 = binding6 == null ? null : binding6.chart;
            if (candleStickChart4 != null) {
                candleStickChart4.setData(new CandleData(((ChartPresenter.ChartViewState.ChartChangedViewState) chartViewState).getDataSet()));
            }
            SignalInfoFragmentBinding binding7 = getBinding();
            if (binding7 == null) {
                return;
            }
            chartToInvalidate = binding7.chart;
            if (chartToInvalidate == null) {
                return;
            }
        } else {
            // Each non-chart state returns on its own and never reaches the shared invalidate.
            if (chartViewState instanceof ChartPresenter.ChartViewState.ShowChartViewState) {
                // Posts a screen event built from the state's event onto the event bus; showing it
                // is left to whatever subscribes there.
                getEventBus().post(new ScreenEvent.Show((String) null, ((ChartPresenter.ChartViewState.ShowChartViewState) chartViewState).getEvent(), 1, (DefaultConstructorMarker) null));
                return;
            }
            if (chartViewState instanceof ChartPresenter.ChartViewState.PriceChangedViewState) {
                ChartPresenter.ChartViewState.PriceChangedViewState priceChangedViewState = (ChartPresenter.ChartViewState.PriceChangedViewState) chartViewState;
                // The price text changes only for a positive price, while the warning icon, order
                // button and change text update regardless.
                if (priceChangedViewState.getPrice() > 0.0d) {
                    SignalInfoFragmentBinding binding8 = getBinding();
                    TextView textView2 = binding8 == null ? null : binding8.price;
                    if (textView2 != null) {
                        // The number of decimal places comes from the tick: digits 5 turns 1.2
                        // into "1.20000". String.format uses the default locale, so the decimal
                        // separator follows the device settings.
                        String str = "%." + priceChangedViewState.getTick().getDigits() + 'f';
                        String format = String.format(str, Arrays.copyOf(new Object[]{Double.valueOf(priceChangedViewState.getPrice())}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
                        textView2.setText(format);
                    }
                }
                SignalInfoFragmentBinding binding9 = getBinding();
                ImageView imageView = binding9 == null ? null : binding9.priceWarningIcon;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                SignalInfoFragmentBinding binding10 = getBinding();
                FrameLayout frameLayout = binding10 == null ? null : binding10.orderButtonLayout;
                if (frameLayout != null) {
                    frameLayout.setVisibility(priceChangedViewState.isOrderButtonVisible() ? View.VISIBLE : View.GONE);
                }
                updatePriceDifference(priceChangedViewState.getOpenPrice(), priceChangedViewState.getTick());
                return;
            }
            if (chartViewState instanceof ChartPresenter.ChartViewState.CurrentPriceViewState) {
                ChartPresenter.ChartViewState.CurrentPriceViewState currentPriceViewState = (ChartPresenter.ChartViewState.CurrentPriceViewState) chartViewState;
                TickModel tick = currentPriceViewState.getTick();
                SignalInfoFragmentBinding binding11 = getBinding();
                TextView textView3 = binding11 == null ? null : binding11.askText;
                if (textView3 != null) {
                    // Ask and bid are formatted with the same per-tick precision.
                    String str2 = "%." + tick.getDigits() + 'f';
                    String format2 = String.format(str2, Arrays.copyOf(new Object[]{Double.valueOf(tick.getAsk())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
                    textView3.setText(format2);
                }
                SignalInfoFragmentBinding binding12 = getBinding();
                TextView textView = binding12 == null ? null : binding12.bidText;
                if (textView != null) {
                    String str3 = "%." + tick.getDigits() + 'f';
                    String format3 = String.format(str3, Arrays.copyOf(new Object[]{Double.valueOf(tick.getBid())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(this, *args)");
                    textView.setText(format3);
                }
                // The change text is measured against this tick's bid.
                updatePriceDifference(currentPriceViewState.getOpenPrice(), tick);
                return;
            }
            if (chartViewState instanceof ChartPresenter.ChartViewState.OpenOrderViewState) {
                // The order dialog goes through the child fragment manager, which ties it to this
                // fragment's lifecycle.
                SignalOrderDialog.Companion companion = SignalOrderDialog.Companion;
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                companion.show(childFragmentManager, ((ChartPresenter.ChartViewState.OpenOrderViewState) chartViewState).getSignal());
            }
            return;
        }
        // One redraw serves the loaded, loading and changed chart states.
        chartToInvalidate.invalidate();
    }

    @Override
    protected SignalInfoFragmentBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the framework adds the returned root view to the
        // container itself.
        SignalInfoFragmentBinding inflate = SignalInfoFragmentBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FlowView flowView = getFlowView();
        // The navigation is hidden only when a flow view is available; otherwise nothing changes.
        if (flowView != null) {
            flowView.hideNavigation();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending icon loads so their callbacks cannot reach the binding of a view that is
        // being destroyed.
        this.disposables.clear();
        super.onDestroyView();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Requires a non-null signal and stores it under the key that loadSignalArguments reads.
         */
        public final SignalInfoFragment newInstance(SignalModel signalModel) {
            Intrinsics.checkNotNullParameter(signalModel, "signal");
            SignalInfoFragment fragment = new SignalInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_SIGNAL_MODEL", signalModel);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
