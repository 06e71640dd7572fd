/*
 * Deposit screen that inflates a profile layout, sends an init action to its injected view binder
 * and draws each result the binder sends back. An init result fills the toolbar, balance texts and
 * margin indicator, hides navigation and wires two buttons. Later results refresh the profile or
 * balance, show navigation again, or open an external link dialog built from a deposit token.
 * Every dispatch goes through getViewBinder, so the binder must be injected before onInit or any
 * click. Clicks feed actions back into the same binder, so control loops from store results to
 * rendering to user actions.
 */
package account.deposit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import account.Account;
import account.AccountBalance;

import app.auth.DepositStore;
import app.market.DomainConfig;
import app.mvi.ViewBinder;
import app.ui.LinkDialogFragment;
import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;

import icons.CurrencyIconsKt;

import ui.binding.FragmentProfileBinding;

import util.g_2;
import util.k_2;

import java.util.Arrays;

public final class DepositFragment extends BaseBindingFragment2<FragmentProfileBinding, DepositStore.DepositAction, DepositStore.DepositResult> {
    /**
     * Public so DepositBinderInjector can assign it; it stays null until that injection happens.
     */
    public ViewBinder<DepositStore.DepositAction, DepositStore.DepositResult> binder;

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 $constructor_marker) {
            this();
        }
    }

    static {
        // Companion declares no members, and this builds one instance without keeping it.
        new Companion(null);
    }

    @Override
    protected FragmentProfileBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        k_2.e(inflater, "inflater");
        // Passing false leaves the inflated view unattached to container, so the fragment
        // framework can attach it itself.
        FragmentProfileBinding binding = FragmentProfileBinding.inflate(inflater, container, false);
        k_2.d(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public ViewBinder<DepositStore.DepositAction, DepositStore.DepositResult> getViewBinder() {
        // Returns the injected binder; if none is set, it calls k_2.r with the field name and then
        // returns null.
        ViewBinder<DepositStore.DepositAction, DepositStore.DepositResult> viewBinder = this.binder;
        if (viewBinder != null) {
            return viewBinder;
        }
        k_2.r("binder");
        return null;
    }

    @Override
    public void onInit() {
        // This is the only dispatch not started by a click.
        getViewBinder().dispatch(DepositStore.DepositAction.InitAction.INSTANCE);
    }

    @Override
    public void render(DepositStore.DepositResult viewState) {
        k_2.e(viewState, "viewState");
        // Result types are checked in this order; a result that matches none of them leaves the
        // screen unchanged.
        if (viewState instanceof DepositStore.DepositResult.InitResult) {
            DepositStore.DepositResult.InitResult initResult = (DepositStore.DepositResult.InitResult) viewState;
            renderContent(initResult.getProfile(), initResult.getBalance());
        } else if (viewState instanceof DepositStore.DepositResult.ProfileLoadedResult) {
            renderProfile(((DepositStore.DepositResult.ProfileLoadedResult) viewState).getProfile());
        } else if (viewState instanceof DepositStore.DepositResult.BalanceLoadedResult) {
            DepositStore.DepositResult.BalanceLoadedResult balanceLoadedResult = (DepositStore.DepositResult.BalanceLoadedResult) viewState;
            renderBalance(balanceLoadedResult.getProfile(), balanceLoadedResult.getBalance());
        } else if (viewState instanceof DepositStore.DepositResult.IdleResult) {
            // Reverses the hideNavigation done in renderContent; unlike there, the flow view is
            // not checked for null first.
            getFlowView().showNavigation();
        } else if (viewState instanceof DepositStore.DepositResult.DepositedResult) {
            String url = "https://secure." + DomainConfig.instance.getDomain() + "/deposits?lang=" + CurrencyIconsKt.getLanguage() + "&token=" + ((DepositStore.DepositResult.DepositedResult) viewState).getToken();
            LinkDialogFragment.LinkDialogHelper companion = LinkDialogFragment.Companion;
            Context context = requireContext();
            // The child fragment manager ties the dialog to this fragment rather than to its
            // activity.
            FragmentManager fragmentManager = getChildFragmentManager();
            k_2.d(context, "requireContext()");
            k_2.d(fragmentManager, "childFragmentManager");
            LinkDialogFragment.Companion.showExternalDefaults$default(companion, context, fragmentManager, url, "secure.broker.example", 0, 16, null);
        }
    }

    /**
     * Runs for each init result, so the click listeners are replaced each time rather than
     * stacked.
     */
    private final void renderContent(Account profile, AccountBalance balance) {
        FlowView flowView = getFlowView();
        if (flowView != null) {
            flowView.hideNavigation();
        }
        renderProfile(profile);
        renderBalance(profile, balance);
        FragmentProfileBinding binding = getBinding();
        if (binding != null) {
            FrameLayout frameService = binding.payButton;
            if (frameService != null) {
                // The pay button sends SubmitDepositAction, which the store is expected to answer
                // with a DepositedResult carrying a token.
                frameService.setOnClickListener(view -> onPayButtonClick(this, view));
            }
        }
        FragmentProfileBinding binding2 = getBinding();
        if (binding2 != null) {
            FrameLayout frameService2 = binding2.logoutButton;
            if (frameService2 != null) {
                // The logout button dispatches RetryAction, not a logout action.
                frameService2.setOnClickListener(view -> onLogoutButtonClick(this, view));
            }
        }
    }

    private static final void onPayButtonClick(DepositFragment this$0, View it) {
        k_2.e(this$0, "this$0");
        this$0.getViewBinder().dispatch(DepositStore.DepositAction.SubmitDepositAction.INSTANCE);
    }

    private static final void onLogoutButtonClick(DepositFragment this$0, View it) {
        k_2.e(this$0, "this$0");
        this$0.getViewBinder().dispatch(DepositStore.DepositAction.RetryAction.INSTANCE);
    }

    private final void renderBalance(Account profile, AccountBalance balance) {
        // A null balance, or a null profile (which supplies the currency), leaves the existing
        // texts and indicator unchanged.
        if (balance == null) {
            return;
        }
        if (profile != null) {
            FragmentProfileBinding binding = getBinding();
            if (binding != null) {
                TextView textService = binding.balanceText;
                String currency = profile.getCurrency();
                // The sign is dropped and two decimals kept, so currency "USD" and balance -1234.5
                // show "USD 1234.50"; the default locale picks the decimal separator.
                String balanceValue = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(balance.getBalance()))}, 1));
                k_2.d(balanceValue, "java.lang.String.format(this, *args)");
                textService.setText(currency + " " + balanceValue);
                TextView textService2 = binding.freeBalanceText;
                String currency2 = profile.getCurrency();
                String freeMarginValue = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(balance.getFreeMargin()))}, 1));
                k_2.d(freeMarginValue, "java.lang.String.format(this, *args)");
                textService2.setText(currency2 + " " + freeMarginValue);
                // Uses the signed values: free margin 250 over balance 1000 gives 0.25. A zero
                // balance yields an infinite or NaN float.
                binding.indicator.setPercent((float) (balance.getFreeMargin() / balance.getBalance()));
                return;
            }
            return;
        }
    }

    private final void renderProfile(Account profile) {
        FragmentProfileBinding binding = getBinding();
        if (binding != null) {
            // The toolbar gets the profile even when it is null; title and subtitle change only
            // for a non-null profile and otherwise keep their old text.
            binding.toolbar.setProfile(profile);
            if (profile != null) {
                binding.toolbar.setTitle(profile.getUserInformation().getName());
                binding.toolbar.setSubtitle(String.valueOf(profile.getAccount()));
            }
        }
    }
}
