/*
 * Shows the symbols for signal or pattern notifications and follows an MVI cycle. requestData
 * dispatches ViewCreated with the type taken from the arguments, and render reacts to each
 * ViewState. Idle wires up the list and toolbar and shows skeleton rows, SymbolsFetchSuccess fills
 * the adapter and acts on that skeleton, and Failure shows an error toast. BinderHelper must
 * assign the binder before any action is dispatched.
 */
package app.instrument;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.detection.ScanType;
import app.mvi.ViewBinder;
import app.notifications.SymbolSelectFeature;
import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;
import ui.binding.InstrumentsFragmentBinding;

import com.priverex.mobile.view.DefaultToolbar;
import com.prinorix.android.signals.R;

import h3.c_2;
import h3.e_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignalsFragment extends BaseBindingFragment2<InstrumentsFragmentBinding, SymbolSelectFeature.Action, SymbolSelectFeature.ViewState> {
  /**
   * The adapter and its ItemClickHandler are built on first use; after that, getValue returns the
   * same instance every time.
   */
  private final Lazy<InstrumentAdapter> adapter$delegate;
  /**
   * Set only in the Idle branch of render, and the success branch calls a() on it, so Idle must be
   * rendered before SymbolsFetchSuccess.
   */
  private c_2 skeleton;
  // Set by BinderHelper.
  public ViewBinder<SymbolSelectFeature.Action, SymbolSelectFeature.ViewState> binder;

  public static final SignalsFragment.Factory Factory = new SignalsFragment.Factory((DefaultConstructorMarker)null);

  private final InstrumentAdapter getAdapter() {
    return this.adapter$delegate.getValue();
  }

  @Override
  public ViewBinder<SymbolSelectFeature.Action, SymbolSelectFeature.ViewState> getBinder() {
    return this.binder;
  }

  @Override
  public void requestData() {
    // getBinder returns the field that BinderHelper sets, so calling this before injection throws
    // NullPointerException.
    this.getBinder().dispatch(new SymbolSelectFeature.Action.ViewCreated(this.getInstrumentType()));
  }

  @Override
  public void render(SymbolSelectFeature.ViewState viewState) {
    if(viewState instanceof SymbolSelectFeature.ViewState.Idle) {
      FlowView flowView = this.getFlowView();
      if(flowView != null) {
        flowView.hideNavigation();
      }

      // Every later step reads getBinding again, and the RecyclerView and toolbar steps are
      // skipped when the binding is null.
      InstrumentsFragmentBinding binding = this.getBinding();
      RecyclerView recyclerView;
      if(binding != null) {
        recyclerView = binding.recyclerView;
      } else {
        recyclerView = null;
      }

      if(recyclerView != null) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.z1()));
      }

      binding = this.getBinding();
      if(binding != null) {
        recyclerView = binding.recyclerView;
      } else {
        recyclerView = null;
      }

      if(recyclerView != null) {
        recyclerView.setAdapter(this.getAdapter());
      }

      binding = this.getBinding();
      DefaultToolbar toolbar;
      if(binding != null) {
        toolbar = binding.toolbar;
      } else {
        toolbar = null;
      }

      if(toolbar != null) {
        int subtitleId;
        // Any type other than SIGNALS gets the pattern-notifications subtitle.
        if(this.getInstrumentType() == ScanType.SIGNALS) {
          subtitleId = R.string.for_signal_notifications;
        } else {
          subtitleId = R.string.for_pattern_notifications;
        }

        toolbar.setSubtitle(this.Z(subtitleId));
      }

      binding = this.getBinding();
      // Placeholder rows shown until the symbols are loaded.
      c_2 shownSkeleton = e_2.a(binding != null ? binding.recyclerView : null)
          .j(this.getAdapter())
          .o(R.layout.item_instrument_skeleton)
          .l(R.color.white)
          .k(0)
          .p();
      this.skeleton = shownSkeleton;
    } else if(viewState instanceof SymbolSelectFeature.ViewState.SymbolsFetchSuccess) {
      // Because of the lazy delegate, this is the same adapter that Idle attached to the
      // RecyclerView.
      this.getAdapter().setItems(((SymbolSelectFeature.ViewState.SymbolsFetchSuccess)viewState).getModels());
      this.skeleton.a();
    } else if(viewState instanceof SymbolSelectFeature.ViewState.Failure) {
      this.showToast(R.layout.view_error_toast, this.defaultErrorMessage());
    }
  }

  @Override
  protected InstrumentsFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToParent is false because the fragment framework adds the returned root view itself.
    return InstrumentsFragmentBinding.inflate(inflater, container, false);
  }

  /**
   * Reads EXTRA_TYPE from the Bundle that w() returns and defaults to SIGNALS when the bundle or
   * the key is missing. valueOf throws IllegalArgumentException for any name that is not a
   * ScanType constant.
   */
  public final ScanType getInstrumentType() {
    Bundle arguments = this.w();
    String type;
    if(arguments != null) {
      type = arguments.getString("EXTRA_TYPE");
    } else {
      type = null;
    }

    if(type == null) {
      type = ScanType.SIGNALS.name();
    }

    return ScanType.valueOf(type);
  }

  public SignalsFragment() {
    this.adapter$delegate = LazyKt.lazy(new Function0<InstrumentAdapter>() {
      @Override
      public InstrumentAdapter invoke() {
        return new InstrumentAdapter(new ItemClickHandler(SignalsFragment.this));
      }
    });
  }

  public static final class Factory {
    /**
     * Stores the enum name under EXTRA_TYPE, the same key and form that getInstrumentType parses
     * back, and passes the bundle to H1.
     */
    public final SignalsFragment newInstance(ScanType type) {
      SignalsFragment it = new SignalsFragment();
      Bundle dataBundle = new Bundle();
      dataBundle.putString("EXTRA_TYPE", type.name());
      Unit unit = Unit.INSTANCE;
      it.H1(dataBundle);
      return it;
    }

    private Factory() {
    }

    public Factory(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
