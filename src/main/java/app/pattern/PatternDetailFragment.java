/*
 * Shows the details of one PatternModel. Factory.newInstance stores the model in the arguments
 * under EXTRA_PATTERN_MODEL, and loadPatternFromArguments reads it back and dispatches a
 * ViewCreatedAction through the binder. render reacts only to InitEvent, filling the toolbar,
 * texts and image in bindPattern. binder and timestampService are public fields written by
 * PatternDetailFragmentInjector and must be set before their getters read them.
 */
package app.pattern;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.detection.PatternModel;
import app.feature.PatternStore;
import app.market.InstrumentRegistry;
import app.market.RelativeTimeFormatter;
import app.market2.SignalInstrumentDto;
import app.mvi.ViewBinder;
import screens.ScreenEvent;
import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;

import com.priverex.mobile.view.DefaultToolbar;
import com.prinorix.android.signals.R;

import icons.CurrencyIconsKt;

import id.z_2;

import util.k_2;

import ui.binding.FragmentPatternInfoBinding;

public final class PatternDetailFragment extends BaseBindingFragment2<FragmentPatternInfoBinding, PatternStore.PatternAction, PatternStore.PatternEvent>
{
    public static final Factory companion = new Factory(null);
    /**
     * Holds the icon-loading subscription made in bindPattern.
     */
    private final ec.a_2 disposables = new ec.a_2();

    public ViewBinder<PatternStore.PatternAction, PatternStore.PatternEvent> binder;
    public RelativeTimeFormatter timestampService;

    private final void bindPattern(final PatternModel pattern)
    {
        final FragmentPatternInfoBinding binding = getBinding();

        // Without a binding the whole method does nothing.
        if (binding != null)
        {
            final Toolbar toolbar = binding.toolbar.getToolbar();
            // The full_screen item looked up next must exist in this menu resource, because the
            // lookup result is used directly.
            toolbar.inflateMenu(R.menu.pattern_info_menu);

            final PatternDetailFragment fragment = this;

            toolbar.getMenu().findItem(R.id.full_screen).setOnMenuItemClickListener(
                    item -> {
                        fragment.getEventSink().send(
                                new ScreenEvent.FullScreen(pattern.getImageUrl(), null, 2, null));

                        // Returning true marks the click as handled by this listener.
                        return true;
                    });

            binding.toolbar.setTitle(pattern.getInstrument());

            final DefaultToolbar defaultToolbar = binding.toolbar;

            // The subtitle is the instrument's description from InstrumentRegistry. An unknown
            // instrument or a null description both give an empty subtitle.
            final SignalInstrumentDto instrument = InstrumentRegistry.instance.getInstrument(pattern.getInstrument());
            String subtitle;

            if (instrument != null)
            {
                subtitle = instrument.getDescription();
            }
            else
            {
                subtitle = null;
            }

            if (subtitle == null)
            {
                subtitle = "";
            }

            defaultToolbar.setSubtitle(subtitle);

            // Clears the previous icon so a stale one is not shown while the new icon loads.
            binding.toolbar.setImageBitmap(null);

            // The first lambda sets the loaded bitmap on the toolbar and the second clears it on
            // error. The subscription is kept in disposables.
            disposables.a(CurrencyIconsKt.loadCurrencyIcon(
                    requireContext().getAssets(), pattern.getInstrument()).h(
                    it -> {
                        setBitmap(binding, it);
                    },
                    it -> {
                        clearBitmap(binding, it);
                    })
            );

            binding.period.setText(pattern.getTimeFrame());
            // The injected RelativeTimeFormatter turns the pattern's date into display text.
            binding.time.setText(getTimestampService().format(pattern.getDate()));
            binding.patternName.setText(pattern.getTitle());
            binding.description.setText(pattern.getDescription());
            // Loads the pattern's image URL into binding.image through the fragment's request
            // manager.
            getRequestManager().G(pattern.getImageUrl())
                    .j(k2.j_2.a)
                    .b(new a3.f_2().n())
                    .D0(binding.image);

            // Tapping the image sends the same FullScreen event as the toolbar's full-screen item.
            binding.image.setOnClickListener(view -> {
                fragment.getEventSink().send(
                        new ScreenEvent.FullScreen(pattern.getImageUrl(), null, 2, null));
            });
        }
    }

    /**
     * Being static, it lets the success callback capture only the binding and not the fragment.
     */
    private static final void setBitmap(FragmentPatternInfoBinding this_apply, Bitmap bitmap)
    {
        k_2.e(this_apply, "$this_apply");

        this_apply.toolbar.setImageBitmap(bitmap);
    }

    /**
     * On the error path of the icon load, the error itself is ignored and the toolbar image is
     * left empty.
     */
    private static final void clearBitmap(FragmentPatternInfoBinding this_apply, Throwable error)
    {
        k_2.e(this_apply, "$this_apply");

        this_apply.toolbar.setImageBitmap(null);
    }

    @Override
    public ViewBinder<PatternStore.PatternAction, PatternStore.PatternEvent> getBinder()
    {
        // Returns the injected binder. Otherwise it calls k_2.r with the field name and then falls
        // back to null.
        final ViewBinder<PatternStore.PatternAction, PatternStore.PatternEvent> binder = this.binder;

        if (binder != null)
        {
            return binder;
        }
        else
        {
            k_2.r("binder");

            return null;
        }
    }

    @Override
    public void loadPatternFromArguments()
    {
        // Missing arguments or a missing pattern mean no action is dispatched.
        Bundle bundle = getArguments();

        PatternModel pattern;

        if (bundle != null)
        {
            pattern = (PatternModel) bundle.getParcelable("EXTRA_PATTERN_MODEL");

            if(pattern != null)
            {
                this.getBinder().dispatch(new PatternStore.PatternAction.ViewCreatedAction(pattern));
            }
        }
    }

    @Override
    public void render(PatternStore.PatternEvent viewState)
    {
        k_2.e(viewState, "viewState");

        if (viewState instanceof PatternStore.PatternEvent.InitEvent)
        {
            this.bindPattern(((PatternStore.PatternEvent.InitEvent) viewState).getPattern());
        }
    }

    @Override
    protected FragmentPatternInfoBinding inflateBinding(LayoutInflater inflater, ViewGroup container)
    {
        k_2.e(inflater, "inflater");

        // The layout is inflated with container for its layout parameters but is not attached to
        // it.
        FragmentPatternInfoBinding binding = FragmentPatternInfoBinding.inflate(inflater, container, false);

        k_2.d(binding, "inflate(inflater, container, false)");

        return binding;
    }

    public final RelativeTimeFormatter getTimestampService()
    {
        final RelativeTimeFormatter timestampService = this.timestampService;

        if (timestampService != null)
        {
            return timestampService;
        }
        else
        {
            k_2.r("timestampService");

            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When the host provides a FlowView, its navigation is hidden as this screen is created.
        // Without one, nothing changes.
        final FlowView flow = getFlow();

        if (flow != null)
        {
            flow.hideNavigation();
        }
    }

    /**
     * companion is built through the public constructor, whose marker argument is ignored.
     */
    public static final class Factory
    {
        private Factory()
        {
        }

        public Factory(ud.g_2 constructorMarker)
        {
            this();
        }

        public final PatternDetailFragment newInstance(PatternModel pattern)
        {
            k_2.e(pattern, "pattern");

            final PatternDetailFragment fragment = new PatternDetailFragment();

            Bundle bundle = new Bundle();

            // This key must match the one loadPatternFromArguments reads.
            bundle.putParcelable("EXTRA_PATTERN_MODEL", pattern);

            z_2 unit = z_2.a;

            fragment.setArguments(bundle);

            return fragment;
        }
    }
}
