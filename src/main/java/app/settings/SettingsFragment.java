/*
 * Renders the notification settings screen and turns its controls into actions and navigation
 * events. User input goes out as SettingsAction values through the injected binder, and
 * SettingsState values come back through render. loadInitialState asks for the settings and then
 * the profile. LoadedState sets the two subscription switches and re-attaches their listeners, and
 * both loaded and authorized states update the toolbar profile. Success states show a success
 * toast and requested states show an error toast. Taps on the other blocks become ScreenEvent
 * dispatches or a link dialog. The binder must be injected before any dispatch, because getBinder
 * hands back null until it is set.
 */
package app.settings;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import account.Account;

import ui.binding.SettingsFragmentBinding;

import com.priverex.mobile.view.DefaultToolbar;
import com.prinorix.android.signals.R;

import app.detection.ScanType;

import app.ui.LinkDialogFragment;

import icons.CurrencyIconsKt;

import id.z_2;

import app.mvi.ViewBinder;

import screens.ScreenEvent;

import app.notifications.NotificationSettingsViewModel.SettingsAction;
import app.notifications.NotificationSettingsViewModel.SettingsState;

import td.l_2;

import util.k_2;
import util.m_2;

import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;

public final class SettingsFragment extends BaseBindingFragment2<SettingsFragmentBinding, SettingsAction, SettingsState> {
    /**
     * Public so SettingsBinder.bind can set it; it stays null until that happens.
     */
    public ViewBinder<SettingsAction, SettingsState> binder;

    /**
     * Does nothing when there is no binding, for example before the view exists. Otherwise it sets
     * both switches and replaces all click and check listeners on each call, which happens on
     * every LoadedState render.
     */
    private final void updateToggles(boolean signalsNotifications, boolean patternsNotifications) {
        SettingsFragmentBinding settingsFragmentBinding = getBinding();
        if (settingsFragmentBinding == null) {
            return;
        }
        settingsFragmentBinding.signalsSubscriptionSwitch.setChecked(signalsNotifications);
        settingsFragmentBinding.patternsSubscriptionSwitch.setChecked(patternsNotifications);

        // One-argument function object whose N casts its argument to Boolean and unboxes it, so a
        // null argument would throw NullPointerException; it returns z_2.a.
        final class SignalsSwitchListener extends m_2 implements l_2 {
            SignalsSwitchListener() {
                super(1);
            }

            @Override
            public Object N(Object object) {
                onCheckedChanged((Boolean) object);
                return z_2.a;
            }

            /**
             * The new checked value is ignored: each change dispatches ToggleSignals, and the
             * switch's final position comes from the next LoadedState.
             */
            public final void onCheckedChanged(boolean z) {
                getBinder().dispatch(SettingsAction.ToggleSignals.INSTANCE);
            }
        }

        final class PatternsSwitchListener extends m_2 implements l_2 {
            PatternsSwitchListener() {
                super(1);
            }

            @Override
            public Object N(Object object) {
                onCheckedChanged((Boolean) object);
                return z_2.a;
            }

            /**
             * As with the signals switch, the checked value is ignored and TogglePatterns is
             * always dispatched.
             */
            public final void onCheckedChanged(boolean z) {
                getBinder().dispatch(SettingsAction.TogglePatterns.INSTANCE);
            }

        }

        settingsFragmentBinding.signalsSubscriptionSwitch.setOnCheckedChange(new SignalsSwitchListener());


        settingsFragmentBinding.patternsSubscriptionSwitch.setOnCheckedChange(new PatternsSwitchListener());
        // The services block opens a link dialog, the two list blocks request a scan of the
        // matching type, and the version block requests feedback.
        settingsFragmentBinding.allServicesBlock.setOnClickListener(v -> openGooglePlay(this, v));
        settingsFragmentBinding.signalsSubscriptionList.setOnClickListener(v -> openSignals(this, v));
        settingsFragmentBinding.patternsSubscriptionList.setOnClickListener(v -> openPatterns(this, v));
        settingsFragmentBinding.versionBlock.setOnClickListener(v -> openFeedback(this, v));
    }

    /**
     * The view argument is unused. The dialog title and text come from string resources, and the
     * link is a Play Store developer-page URL whose hl parameter is the value of
     * CurrencyIconsKt.getLanguage(). The dialog is shown through the child fragment manager.
     */
    private static final void openGooglePlay(SettingsFragment this$0, View view) {
        String string2 = this$0.getString(R.string.switch_to_google_play);
        String string3 = this$0.getString(R.string.switch_to_prinorix_apps);
        String string = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID&hl=" + CurrencyIconsKt.getLanguage();
        LinkDialogFragment.LinkDialogHelper companion = LinkDialogFragment.Companion;
        FragmentManager childFragmentManager = this$0.getChildFragmentManager();
        // Kotlin default-arguments call; the mask 360 leaves the unset parameters at their defaults
        LinkDialogFragment.Companion.show$default(companion, childFragmentManager, string2, string3, null, string, null, null,
                R.drawable.image_prinorix_logo, null, true, 360, null);
    }

    private static final void openSignals(SettingsFragment this$0, View view) {
        this$0.getEventDispatcher().dispatch(new ScreenEvent.ScanRequested(ScanType.SIGNALS));
    }

    private static final void openPatterns(SettingsFragment this$0, View view) {
        this$0.getEventDispatcher().dispatch(new ScreenEvent.ScanRequested(ScanType.PATTERNS));
    }

    private static final void openFeedback(SettingsFragment this$0, View view) {
        this$0.getEventDispatcher().dispatch(ScreenEvent.FeedbackRequested.INSTANCE);
    }

    /**
     * getFlowView() is fetched and null-checked separately for each step, so the ResetNavigation
     * event is sent before the navigation is shown, and either step is skipped on its own if no
     * flow view is available.
     */
    private final void resetNavigation() {
        FlowView flowView = getFlowView();
        if (flowView != null) {
            flowView.onEvent(ScreenEvent.ResetNavigation.INSTANCE);
        }
        FlowView flowView2 = getFlowView();
        if (flowView2 != null) {
            flowView2.showNavigation();
        }
    }

    /**
     * A null profile means not authorized. The subtitle is either the text form of
     * profile.getAccount() or the non_authorized resource parsed as HTML. Each step re-reads the
     * binding, so nothing happens without a view.
     */
    private final void updateProfile(Account profile) {
        SettingsFragmentBinding settingsFragmentBinding = getBinding();
        CharSequence charSequence;
        DefaultToolbar defaultToolbar = settingsFragmentBinding == null ? null : settingsFragmentBinding.toolbarLayout;
        if (defaultToolbar != null) {
            defaultToolbar.setProfile(profile);
        }

        boolean authorized = profile != null;

        charSequence = authorized ?
                String.valueOf(profile.getAccount()) :
                Html.fromHtml(getString(R.string.non_authorized));

        SettingsFragmentBinding settingsFragmentBinding2 = getBinding();
        DefaultToolbar defaultToolbar2 = settingsFragmentBinding2 == null ? null : settingsFragmentBinding2.toolbarLayout;
        if (defaultToolbar2 != null) {
            defaultToolbar2.setSubtitle(charSequence);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("Settings", "on hidden changed");
        // Only becoming visible triggers work: navigation is reset and Refresh is dispatched so
        // the screen reloads. Hiding only logs.
        if (!hidden) {
            resetNavigation();
            getBinder().dispatch(SettingsAction.Refresh.INSTANCE);
        }
    }

    @Override
    public ViewBinder<SettingsAction, SettingsState> getBinder() {
        // When the binder has not been injected, k_2.r is called with the field name, and null is
        // returned if that call returns.
        ViewBinder<SettingsAction, SettingsState> viewBinder = binder;
        if (viewBinder == null) {
            k_2.r("binder");
            return null;
        }
        return viewBinder;
    }

    @Override
    public void loadInitialState() {
        // Settings are requested before the profile, so the loaded state is dispatched first.
        getBinder().dispatch(SettingsAction.LoadSettings.INSTANCE);
        getBinder().dispatch(SettingsAction.ProfileChanged.INSTANCE);
    }

    @Override
    public void render(SettingsState viewState) {
        k_2.e(viewState, "viewState");
        Account account = null;

        // LoadedState resets navigation, updates the toggles and then falls through to
        // updateProfile with its profile.
        if (viewState instanceof SettingsState.LoadedState) {
            resetNavigation();
            SettingsState.LoadedState state = (SettingsState.LoadedState) viewState;
            updateToggles(state.getSignalsEnabled(), state.getPatternsEnabled());
            account = state.getProfile();
        } else if (viewState instanceof SettingsState.AuthorizedState) {
            // AuthorizedState updates only the profile, leaving the toggles as they are.
            account = ((SettingsState.AuthorizedState) viewState).getProfile();
        } else {
            // errorText holds the message of the success toast.
            String errorText;
            if (viewState instanceof SettingsState.SignalsEnableSuccess) {
                SettingsState.SignalsEnableSuccess state = (SettingsState.SignalsEnableSuccess) viewState;
                // A positive count is formatted into the message, so a count of 3 gives
                // signals_notifications_enabled with 3; a count of 0 or less uses the empty
                // message instead.
                if (state.getCount() > 0) {
                    errorText = z1().getString(R.string.signals_notifications_enabled, state.getCount());
                } else {
                    errorText = z1().getString(R.string.signals_notifications_empty);
                }
            } else if (viewState instanceof SettingsState.PatternsEnableSuccess) {
                SettingsState.PatternsEnableSuccess state = (SettingsState.PatternsEnableSuccess) viewState;
                if (state.getCount() > 0) {
                    errorText = z1().getString(R.string.patterns_notifications_enabled, state.getCount());
                } else {
                    errorText = z1().getString(R.string.patterns_notifications_empty);
                }
            } else if (viewState instanceof SettingsState.SignalsDisableSuccess) {
                errorText = getString(R.string.signals_notifications_disabled);
            } else if (viewState instanceof SettingsState.PatternsDisableSuccess) {
                errorText = getString(R.string.patterns_notifications_disabled);
            } else {
                // The four requested states show the error toast. Any other unmatched state is
                // ignored, and the return skips updateProfile.
                if (viewState instanceof SettingsState.SignalsEnableRequested
                        || viewState instanceof SettingsState.SignalsDisableRequested
                        || viewState instanceof SettingsState.PatternsEnableRequested
                        || viewState instanceof SettingsState.PatternsDisableRequested) {
                    showToast(R.layout.view_error_toast, getToastContainer());
                }
                return;
            }

            // Success states end here, so they never touch the profile.
            showToast(R.layout.view_success_toast, errorText);
            return;
        }

        // A null account here shows the non-authorized subtitle.
        updateProfile(account);
    }

    @Override
    protected SettingsFragmentBinding createBinding(LayoutInflater inflater,
                                                    ViewGroup container) {
        // The binding is inflated with attachToParent false, so the view is created without being
        // added to the container.
        k_2.e(inflater, "inflater");
        SettingsFragmentBinding settingsFragmentBinding =
                SettingsFragmentBinding.inflate(inflater, container, false);
        k_2.d(settingsFragmentBinding, "inflate(inflater, container, false)");
        return settingsFragmentBinding;
    }
}
