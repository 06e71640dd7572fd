/*
 * Shows one order's details and drives its close and reorder flow through a ViewBinder of
 * TradingPresenter actions and view states. Factory.newInstance packs the order and its OrderType
 * into the argument Bundle. loadInitialState reads the order back and dispatches ViewCreated and
 * then LoadTicks, and render handles each incoming view state. Init fills the detail blocks
 * through bindOrder, and PriceChanged rewrites the toolbar subtitle. Refresh, Idle, ReorderFailed
 * and ErrorOrderClosing switch the loading look and show a toast or an offer dialog. The binder
 * field must be assigned through OrderDetailsFragmentInjector before anything is dispatched.
 */
package app.orders;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

import app.detection.Offer;
import app.detection.OpenedOrder;
import app.imagedetail.OrderOfferDialog;
import app.mvi.ViewBinder;
import app.offers.OfferListener;
import app.trading.TradingPresenter;
import app.market.QuoteRegistry;
import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;
import account.Quote;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.priverex.mobile.view.DefaultToolbar;
import com.priverex.mobile.view.OrderBlock;
import com.prinorix.android.signals.R;

import icons.CurrencyIconsKt;
import icons.OrderTypeMapper;

import id.z_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import de.h_2;
import td.a_2;
import ui.binding.OrderInfoFragmentBinding;
import util.g_2;
import util.k_2;
import util.m_2;

public final class OrderDetailsFragment extends BaseBindingFragment2<OrderInfoFragmentBinding, TradingPresenter.Action, TradingPresenter.ViewState> implements OfferListener {
  /**
   * Shared Factory that creates fragments with their arguments already set.
   */
  public static final Factory factory = new Factory(null);
  /**
   * Assigned from outside by OrderDetailsFragmentInjector.setBinder, and read through getBinder
   * for every dispatch.
   */
  public ViewBinder<TradingPresenter.Action, TradingPresenter.ViewState> binder;

  @Override
  public void onOfferSelected(Offer offer) {
    k_2.e(offer, "offer");
    getBinder().dispatch(new TradingPresenter.Action.Reorder(offer));
  }

  @Override
  public ViewBinder<TradingPresenter.Action, TradingPresenter.ViewState> getBinder() {
    // Returns the injected binder when it is set. The binder must be injected before
    // loadInitialState or any click handler calls dispatch, because the null branch returns null.
    ViewBinder<TradingPresenter.Action, TradingPresenter.ViewState> viewBinder = binder;
    if (viewBinder != null) {
      return viewBinder;
    }
    k_2.r("binder");
    return null;
  }

  @Override
  public void loadInitialState() {
    // This is the Bundle filled by Factory.newInstance. If the bundle or the order under
    // EXTRA_ORDER_MODEL is missing, neither ViewCreated nor LoadTicks is dispatched.
    Bundle arg = w();
    if (arg != null) {
      OpenedOrder order = (OpenedOrder) arg.getParcelable("EXTRA_ORDER_MODEL");
      if (order != null) {
        getBinder().dispatch(new TradingPresenter.Action.ViewCreated(order));
        getBinder().dispatch(new TradingPresenter.Action.LoadTicks(order));
      }
    }
  }

  @Override
  public void render(TradingPresenter.ViewState viewState) {
    k_2.e(viewState, "viewState");
    // Each branch handles one ViewState subclass, and any other state is ignored.
    if (viewState instanceof TradingPresenter.ViewState.Init) {
      bindOrder(((TradingPresenter.ViewState.Init)viewState).getOrder());
    } else if (viewState instanceof TradingPresenter.ViewState.PriceChanged) {
      // Ask and bid use the digit count of the symbol's quote from QuoteRegistry. With 5 digits
      // the pattern becomes %.5f, so an ask of 1.234567 shows as 1.23457, using the default
      // locale's decimal separator.
      QuoteRegistry registry = QuoteRegistry.instance;
      TradingPresenter.ViewState.PriceChanged priceChanged = (TradingPresenter.ViewState.PriceChanged)viewState;
      String symbol2 = priceChanged.getSymbol();
      Quote currentTick = registry.getQuote(symbol2);
      StringBuilder builder = new StringBuilder();
      builder.append("%.");
      builder.append(currentTick.getDigits());
      builder.append('f');
      String format = String.format(builder.toString(), Arrays.copyOf(new Object[] { Double.valueOf(priceChanged.getAsk()) }, 1));
      k_2.d(format, "java.lang.String.format(this, *args)");
      StringBuilder builder2 = new StringBuilder();
      builder2.append("%.");
      builder2.append(currentTick.getDigits());
      builder2.append('f');
      String format2 = String.format(builder2.toString(), Arrays.copyOf(new Object[] { Double.valueOf(priceChanged.getBid()) }, 1));
      k_2.d(format2, "java.lang.String.format(this, *args)");
      OrderInfoFragmentBinding orderInfoFragmentBinding = getBinding();
      // The update is skipped when the binding or its toolbar is null. Otherwise the subtitle
      // reads ask, then " | ", then bid, for example 1.23457 | 1.23450.
      DefaultToolbar defaultToolbar = orderInfoFragmentBinding == null ? null : orderInfoFragmentBinding.toolbar;
      if (defaultToolbar != null) {
          defaultToolbar.setSubtitle(format + " | " + format2);
      }
    } else if (viewState instanceof TradingPresenter.ViewState.Refresh) {
      // Refresh disables the toolbar back button and calls q() on the order button. This lasts
      // until a later Idle, ReorderFailed or ErrorOrderClosing state calls hideLoading.
      showLoading();
    } else if (viewState instanceof TradingPresenter.ViewState.Idle) {
      hideLoading();
      OrderInfoFragmentBinding orderInfoFragmentBinding = getBinding();
      CircularProgressButton circularProgressButton = orderInfoFragmentBinding == null ? null : orderInfoFragmentBinding.orderButton;
      if (circularProgressButton != null) {
          // After a successful close the button is removed, so it cannot be tapped again.
          circularProgressButton.setVisibility(View.GONE);
      }
      showToast(R.layout.view_success_toast, Z(R.string.order_closed));
    } else if (viewState instanceof TradingPresenter.ViewState.ReorderFailed) {
      hideLoading();
      // ReorderFailed ends the loading look and opens an OrderOfferDialog on the manager from x(),
      // with the tag close. It passes the failed symbol, price and offer.
      OrderOfferDialog.Companion companion = OrderOfferDialog.Companion;
      n_2 childFragmentManager = x();
      k_2.d(childFragmentManager, "childFragmentManager");
      TradingPresenter.ViewState.ReorderFailed reorderFailed = (TradingPresenter.ViewState.ReorderFailed)viewState;
      companion.show(childFragmentManager, "close", reorderFailed.getSymbol(), reorderFailed.getPrice(), reorderFailed.getOffer());
    } else if (viewState instanceof TradingPresenter.ViewState.ErrorOrderClosing) {
      hideLoading();
      TradingPresenter.ViewState.ErrorOrderClosing errorOrderClosing = (TradingPresenter.ViewState.ErrorOrderClosing)viewState;
      int errorCode = errorOrderClosing.getCode();
      // For example, code 42 looks up error_42. If getIdentifier returns 0 because no such string
      // exists, the generic error_order_closing text is kept. A code of -1 skips the lookup
      // entirely.
      int code = R.string.error_order_closing;
      // Prefer a localized "error_<code>" string when one exists for the reported code
      if (errorCode != -1) {
        errorCode = errorOrderClosing.getCode();
        Context context = z1();
        String packageName = context.getPackageName();
        // The lookup uses this app's package name and the string resource type, so only strings
        // bundled with the app can match.
        int identifier = T().getIdentifier(k_2.l("error_", errorCode), "string", packageName);
        code = identifier > 0 ? identifier : R.string.error_order_closing;
      }
      showToast(R.layout.view_error_toast, Z(code));
    }
  }

  @Override
  protected OrderInfoFragmentBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    k_2.e(layoutInflater, "inflater");
    OrderInfoFragmentBinding orderInfoFragmentBinding = OrderInfoFragmentBinding.inflate(layoutInflater, viewGroup, false);
    k_2.d(orderInfoFragmentBinding, "inflate(inflater, container, false)");
    return orderInfoFragmentBinding;
  }

  @Override
  public void z0(Bundle savedInstanceState) {
    super.z0(savedInstanceState);
    FlowView flowView = getFlowView();
    if (flowView != null) {
      flowView.hideNavigation();
    }
  }

  /**
   * Fills every detail block from the order, and does nothing when the binding is null. The type
   * comes from EXTRA_ORDER_TYPE. It falls back to CLOSED when there is no bundle or no string,
   * which hides the order button. A string that is not an OrderType constant makes valueOf throw
   * IllegalArgumentException.
   */
  private final void bindOrder(OpenedOrder order) {
      String s;
      if ((w()) == null || (s = w().getString("EXTRA_ORDER_TYPE")) == null) {
          s = "CLOSED";
      }

      final OrderType orderType = OrderType.valueOf(s);
      OrderInfoFragmentBinding orderInfoFragmentBinding = getBinding();
      if (orderInfoFragmentBinding != null) {
          orderInfoFragmentBinding.toolbar.setTitle(order.getSymbol());
          // The toolbar image is cleared first, so no icon shows unless applyBitmap later sets
          // one. The two lambdas passed to h use applyBitmap for a loaded bitmap and clearImage
          // for an error.
          orderInfoFragmentBinding.toolbar.setImageBitmap(null);
          AssetManager assets = z1().getAssets();
          k_2.d(assets, "requireContext().assets");
          CurrencyIconsKt.loadCurrencyIcon(assets, order.getSymbol()).h(bitmap -> applyBitmap(orderInfoFragmentBinding, bitmap), throwable -> clearImage(orderInfoFragmentBinding, throwable));
          orderInfoFragmentBinding.ticketBlock.setSubtitle(String.valueOf(order.getTicket()));


          // Copy action for the ticket block. invoke copies the ticket number as plain text
          // labelled Ticket and returns z_2.a. When the clipboard service is null nothing is
          // copied, but the success toast is still shown.
          class CopyTicketAction extends m_2 implements a_2 {
              CopyTicketAction() {
                  super(0);
              }

              private void copyTicket() {
                  ClipboardManager clipboard = (ClipboardManager)OrderDetailsFragment.this.z1().getSystemService("clipboard");
                  ClipData clip = ClipData.newPlainText("Ticket", String.valueOf(order.getTicket()));
                  if (clipboard != null) {
                      clipboard.setPrimaryClip(clip);
                  }

                  OrderDetailsFragment.this.showToast(R.layout.view_success_toast, "Тикет скопирован в буфер обмена");
              }

              @Override
              public Object invoke() {
                  copyTicket();
                  return z_2.a;
              }
          }

          orderInfoFragmentBinding.ticketBlock.setOnCopy(new CopyTicketAction());

          final OrderBlock openDateBlock = orderInfoFragmentBinding.openDateBlock;
          // OpenTime is treated as seconds and multiplied by 1000 to get the milliseconds Date
          // expects. The text uses the device's default locale and time zone.
          String dateStr = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date(order.getOpenTime() * 1000));
          k_2.d(dateStr, "SimpleDateFormat(\"yyyy.M…e(order.OpenTime * 1000))");
          openDateBlock.setSubtitle(dateStr);

          // One quote lookup supplies the digit count for SL, TP and open price, so all three
          // match the precision of the ask and bid shown in the toolbar.
          final Quote currentTick = QuoteRegistry.instance.getQuote(order.getSymbol());

          final OrderBlock slBlock = orderInfoFragmentBinding.slBlock;
          StringBuilder builder = new StringBuilder();
          builder.append("%.");
          builder.append(currentTick.getDigits());
          builder.append('f');
          // For example, with 3 digits an SL of 145.2 shows as 145.200.
          String slValue = String.format(builder.toString(), Arrays.copyOf(new Object[]{order.getSL()}, 1));
          k_2.d(slValue, "java.lang.String.format(this, *args)");
          slBlock.setSubtitle(slValue);

          final OrderBlock tpBlock = orderInfoFragmentBinding.tpBlock;
          builder = new StringBuilder();
          builder.append("%.");
          builder.append(currentTick.getDigits());
          builder.append('f');
          String tpValue = String.format(builder.toString(), Arrays.copyOf(new Object[]{order.getTP()}, 1));
          k_2.d(tpValue, "java.lang.String.format(this, *args)");
          tpBlock.setSubtitle(tpValue);

          final OrderBlock volumeBlock = orderInfoFragmentBinding.volumeBlock;
          Context context = y();
          String volumeText;
          // If y() returns null, or getString yields null, the volume subtitle is left empty
          // instead.
          if (context == null || (volumeText = context.getString(R.string.volume_text, order.getVolume())) == null) {
              volumeText = "";
          }
          volumeBlock.setSubtitle(volumeText);

          // Only a positive result gets a + sign, because a negative one already carries its minus
          // from the format. For example, 12.5 becomes " +12.50", -3.2 becomes " -3.20" and zero
          // becomes " 0.00", each with a leading space.
          final double resultValue = order.getProfitValue();
          String sign = resultValue > (double)0 ? "+" : "";
          builder = new StringBuilder();
          builder.append(" ");
          builder.append(sign);
          builder.append("%.2f");
          String value = String.format(builder.toString(), Arrays.copyOf(new Object[]{resultValue}, 1));
          k_2.d(value, "java.lang.String.format(this, *args)");
          orderInfoFragmentBinding.resultBlock.setSubtitle(value);
          // Only a negative profit gets the alert colour; zero and above use success.
          orderInfoFragmentBinding.resultBlock.setSubtitleTextColor(y.a_2.d(z1(), order.getProfitValue() < (double)0 ? R.color.alert : R.color.success));
          orderInfoFragmentBinding.resultBlock.setWarning(h_2.C(order.getComment(), "no money", true));

          orderInfoFragmentBinding.typeBlock.setSubtitle(OrderTypeMapper.INSTANCE.typeToDisplayName(order.getType()));

          final OrderBlock priceBlock = orderInfoFragmentBinding.priceBlock;
          StringBuilder builder2 = new StringBuilder();
          builder2.append("%.");
          builder2.append(currentTick.getDigits());
          builder2.append('f');
          String priceValue = String.format(builder2.toString(), Arrays.copyOf(new Object[]{order.getOpenPrice()}, 1));
          k_2.d(priceValue, "java.lang.String.format(this, *args)");
          priceBlock.setSubtitle(priceValue);

          // A tap goes through onCloseClicked, which dispatches CloseAll with no order attached.
          orderInfoFragmentBinding.orderButton.setOnClickListener((view) -> onCloseClicked(OrderDetailsFragment.this, view));

          // Closable orders get the close_order label, and all others get delete_order.
          orderInfoFragmentBinding.orderButton.setText(Z(order.isClosable() ? R.string.close_order : R.string.delete_order));
          // The button is shown (0 is View.VISIBLE) only for OPENED or PENDING. For CLOSED,
          // including the fallback type, it is removed (8 is View.GONE).
          orderInfoFragmentBinding.orderButton.setVisibility(orderType != OrderType.OPENED && orderType != OrderType.PENDING ?
                  8 : 0);
      }
  }

  /**
   * Success callback for the icon load. It puts the loaded bitmap on the toolbar when the toolbar
   * is present.
   */
  private static void applyBitmap(OrderInfoFragmentBinding $this_apply, Bitmap bitmap) {
        k_2.e($this_apply, "$this_apply");
        DefaultToolbar toolbar = $this_apply.toolbar;
        if (toolbar != null) {
            toolbar.setImageBitmap(bitmap);
        }
    }

    /**
     * Failure callback. The throwable is ignored and the toolbar image is set to null.
     */
    private static void clearImage(OrderInfoFragmentBinding $this_apply, Throwable throwable) {
        k_2.e($this_apply, "$this_apply");
        DefaultToolbar toolbar = $this_apply.toolbar;
        if (toolbar != null) {
            toolbar.setImageBitmap(null);
        }
    }

    /**
     * Click handler for the order button. It dispatches the same CloseAll singleton whatever view
     * was clicked.
     */
    private static void onCloseClicked(OrderDetailsFragment this$0, View it) {
        k_2.e(this$0, "this$0");
        this$0.getBinder().dispatch(TradingPresenter.Action.CloseAll.INSTANCE);
    }
    
    /**
     * Counterpart of showLoading: it re-enables the back button and calls p() on the order button.
     * Each step reads the binding again and is skipped when that binding is null.
     */
    private final void hideLoading() {
        OrderInfoFragmentBinding binding = getBinding();
        DefaultToolbar toolbar = binding != null ? binding.toolbar : null;
        if (toolbar != null) {
            toolbar.setBackButtonEnabled(true);
        }

        binding = getBinding();
        if (binding != null) {
            CircularProgressButton button = binding.orderButton;
            if (button != null) {
                button.p();
            }
        }
    }
    
   /**
    * Disables the toolbar back button and calls q() on the order button, until hideLoading enables
    * the back button again.
    */
   private final void showLoading() {
        OrderInfoFragmentBinding binding = getBinding();
        DefaultToolbar toolbar = binding != null ? binding.toolbar : null;
        if (toolbar != null) {
            toolbar.setBackButtonEnabled(false);
        }

        binding = getBinding();
        if (binding != null) {
            CircularProgressButton button = binding.orderButton;
            if (button != null) {
                button.q();
            }
        }
   }
   
   
  /**
   * The public constructor that takes a g_2 only runs the private one.
   */
  public static final class Factory {
    private Factory() {}

    public Factory(g_2 $constructor_marker) {
      this();
    }

    /**
     * Stores the order under EXTRA_ORDER_MODEL and the type's name under EXTRA_ORDER_TYPE, the
     * keys that loadInitialState and bindOrder read back. Storing name() is what lets
     * OrderType.valueOf restore the type later.
     */
    public OrderDetailsFragment newInstance(OpenedOrder order, OrderType orderType) {
      k_2.e(order, "order");
      k_2.e(orderType, "type");
      OrderDetailsFragment detailsFragment = new OrderDetailsFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("EXTRA_ORDER_MODEL", order);
      bundle.putString("EXTRA_ORDER_TYPE", orderType.name());
      z_2 unit = z_2.a;
      detailsFragment.H1(bundle);
      return detailsFragment;
    }
  }
}
