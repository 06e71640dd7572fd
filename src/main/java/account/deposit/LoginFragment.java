/*
 * A two-step sign-in screen driven by AuthFeature states. render shows the login form on
 * Initialized, locks and animates the sign-in button on Loading, leaves on Ready, and shows a
 * toast or a red password field on AuthError. Which of the two layouts is visible is the only
 * record of the current step, and handleBack and onHiddenChanged read it from there. Sign-in
 * dispatches ClickAuth through the binder, which must be assigned from outside before any
 * dispatch.
 */
package account.deposit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.auth.AuthFeature;
import app.market.DomainConfig;
import app.mvi.ViewBinder;
import app.ui.LinkDialogFragment;
import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;
import com.google.android.material.textfield.TextInputEditText;
import com.prinorix.android.signals.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.util.ExternalLinks;
import screens.ScreenEvent;
import text.NumberParsing;
import ui.binding.AuthFragmentBinding;
import kotlin.jvm.internal.Lambda;
import util.NullChecks;

public final class LoginFragment extends BaseBindingFragment2<AuthFragmentBinding, AuthFeature.Action, AuthFeature.State> {

    /**
     * This field is assigned from outside this class. getBinder calls NullChecks.failUninitialized
     * while it is still null, so onRefresh and sign-in depend on it being set first.
     */
    public ViewBinder<AuthFeature.Action, AuthFeature.State> binder;

    /**
     * Set to true on every sign-in tap, before the empty-password check can return.
     */
    private boolean loginAttempted;

    /**
     * Both watchers are kept so that showLoginForm can detach the previous ones before attaching
     * new ones. Without that, each repeated Initialized state would stack another watcher on the
     * same inputs.
     */
    private TextWatcher loginWatcher;

    private TextWatcher passwordWatcher;

    /**
     * Locks the password step while a request runs: the button animates, toolbar back is disabled
     * and the password input loses focus. It does nothing when there is no binding.
     */
    private void showLoading() {
        AuthFragmentBinding it = getBinding();
        if (it != null) {
            it.signInButton.startAnimation();
            it.passwordToolbar.setBackButtonEnabled(false);
            if (it.passwordInput.isFocused()) {
                it.passwordInput.clearFocus();
            }
            it.passwordInputLayout.setFocusable(false);
        }
    }

    private void hideLoading() {
        AuthFragmentBinding it = getBinding();
        if (it != null) {
            it.passwordToolbar.setBackButtonEnabled(true);
            it.passwordInputLayout.setFocusable(true);
            it.signInButton.revertAnimation();
        }
    }

    /**
     * Runs on each Initialized state. It hides flow navigation, resets to the account step and
     * rewires every listener. isEU is captured by the register listener, so a later Initialized
     * state with a different value replaces it.
     */
    private void showLoginForm(boolean isEU) {
        FlowView backState = getFlowView();
        if (backState != null) {
            backState.hideNavigation();
        }
        showStep(true);
        AuthFragmentBinding binder = getBinding();
        if (binder != null) {
            // Both toolbar back buttons go through handleBack, which uses the visible layout to
            // choose between leaving the screen and returning to the account step.
            final class LoginBackListener extends Lambda implements Function0 {
                LoginBackListener() {
                    super(0);
                }

                public final void invokeBack() {
                    LoginFragment.this.handleBack();
                }

                @Override
                public Object invoke() {
                    this.invokeBack();
                    return Unit.INSTANCE;
                }
            }
            binder.loginToolbar.setOnBackClickListener(new LoginBackListener());
            final class PasswordBackListener extends Lambda implements Function0 {
                PasswordBackListener() {
                    super(0);
                }

                public final void invokeBack() {
                    LoginFragment.this.handleBack();
                }

                @Override
                public Object invoke() {
                    this.invokeBack();
                    return Unit.INSTANCE;
                }
            }
            binder.passwordToolbar.setOnBackClickListener(new PasswordBackListener());
            LoginFragment loginFragment = this;
            binder.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    LoginFragment.onNextClick(binder, loginFragment, it);
                }
            });
            binder.signInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    LoginFragment.onSignInClick(loginFragment, binder, it);
                }
            });
            // The fields still hold the watchers from the previous call, so those are removed
            // before the new watchers, bound to the current binding, are added.
            if (loginWatcher != null) {
                binder.loginInput.removeTextChangedListener(loginWatcher);
            }
            if (passwordWatcher != null) {
                binder.passwordInput.removeTextChangedListener(passwordWatcher);
            }
            loginWatcher = new LoginInputWatcher(binder);
            passwordWatcher = new PasswordInputWatcher(binder);
            binder.loginInput.addTextChangedListener(loginWatcher);
            binder.passwordInput.addTextChangedListener(passwordWatcher);
            binder.registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    LoginFragment.onRegisterClick(loginFragment, isEU, it);
                }
            });
            binder.restoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    LoginFragment.onRestoreClick(loginFragment, it);
                }
            });
        }
    }

    /**
     * Moves to the password step only when the account field has text; null text counts as empty
     * and the tap is ignored. The entered account, such as "12345", becomes the password toolbar's
     * title.
     */
    private static final void onNextClick(AuthFragmentBinding binding, LoginFragment fragment, View view) {
        NullChecks.requireParameter(binding, "$this_apply");
        NullChecks.requireParameter(fragment, "this$0");
        CharSequence text = binding.loginInput.getText();
        if (text == null) {
            text = "";
        }
        if (text.length() == 0) {
            return;
        }
        fragment.showStep(false);
        binding.passwordToolbar.setTitle(text.toString());
    }

    /**
     * An empty password ends the tap silently. Otherwise the error is cleared, the keyboard is
     * hidden and ClickAuth is dispatched. An account that doesn't parse as an int, such as "abc"
     * or an empty field, is sent as 0.
     */
    private static final void onSignInClick(LoginFragment fragment, AuthFragmentBinding binding, View view) {
        NullChecks.requireParameter(fragment, "this$0");
        NullChecks.requireParameter(binding, "$this_apply");
        fragment.loginAttempted = true;
        String password = String.valueOf(binding.passwordInput.getText());
        if (password.length() == 0) {
            return;
        }
        fragment.setPasswordError(false);
        fragment.hideKeyboard();
        Integer accountNumber = NumberParsing.parseIntOrNull(String.valueOf(binding.loginInput.getText()));
        fragment.getBinder().dispatch(new AuthFeature.Action.ClickAuth(accountNumber != null ? accountNumber.intValue() : 0, password));
    }

    /**
     * Outside the EU the registration screen takes this screen's place. EU users first answer a
     * residency question in a dialog.
     */
    private static final void onRegisterClick(LoginFragment fragment, boolean isEU, View view) {
        NullChecks.requireParameter(fragment, "this$0");
        fragment.hideKeyboard();
        if (!isEU) {
            fragment.getNavigator().navigateTo(ScreenEvent.Dismiss.INSTANCE);
        } else {
            // Button -1 is DialogInterface.BUTTON_POSITIVE (the user is an EU resident) and -2 is
            // BUTTON_NEGATIVE (not a resident).
            AlertDialog dialog = new AlertDialog.Builder(fragment.getContext()).create();
            dialog.setTitle(R.string.eu_resident_question);
            dialog.setButton(-1, fragment.getString(R.string.yes), (question, which) -> LoginFragment.onEuRegisterConfirmed(fragment, question, which));
            dialog.setButton(-2, fragment.getString(R.string.no), (question, which) -> LoginFragment.onEuRegisterDeclined(fragment, question, which));
            dialog.show();
        }
    }

    /**
     * An EU resident is handed to the external registration page through ExternalLinks, and this
     * screen stays where it is.
     */
    private static final void onEuRegisterConfirmed(LoginFragment fragment, DialogInterface question, int which) {
        NullChecks.requireParameter(fragment, "this$0");
        ExternalLinks.open(fragment.requireContext(), "https://www.broker.example/account_registration?x=DBONQ");
    }

    private static final void onEuRegisterDeclined(LoginFragment fragment, DialogInterface question, int which) {
        NullChecks.requireParameter(fragment, "this$0");
        // Declining closes the dialog and opens the registration in place of this screen.
        question.cancel();
        fragment.getNavigator().navigateTo(ScreenEvent.Dismiss.INSTANCE);
    }

    private static final void onRestoreClick(LoginFragment fragment, View view) {
        NullChecks.requireParameter(fragment, "this$0");
        // The restore address is built from DomainConfig's domain at click time, so it follows the
        // current domain. It is shown through LinkDialogFragment's helper on the child fragment
        // manager.
        String link = "https://cabinet." + DomainConfig.instance.getDomain() + "/client/restore";
        LinkDialogFragment.LinkDialogHelper linkDialogHelper = LinkDialogFragment.Companion;
        Context requireContext = fragment.requireContext();
        NullChecks.requireValue(requireContext, "requireContext()");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        NullChecks.requireValue(childFragmentManager, "childFragmentManager");
        LinkDialogFragment.LinkDialogHelper.showExternalDefaults$default(linkDialogHelper, requireContext, childFragmentManager, link, "cabinet.broker.example", 0, 16, null);
    }

    /**
     * Makes exactly one of the two layouts visible and gives focus and the keyboard to its input.
     * The visibility set here is what handleBack and onHiddenChanged later read as the current
     * step.
     */
    private final void showStep(boolean firstStep) {
        AuthFragmentBinding it = getBinding();
        if (it != null) {
            it.loginLayout
                    .setVisibility(firstStep ? View.VISIBLE : View.GONE);
            it.passwordLayout
                    .setVisibility(firstStep ? View.GONE : View.VISIBLE);
            (firstStep ? it.loginInput : it.passwordInput).requestFocus();
            TextInputEditText input = firstStep ? it.loginInput : it.passwordInput;
            showKeyboard(input);
        }
    }

    /**
     * Passing true colours the password text with R.color.alert and shows the error stroke and
     * error text. Passing false restores black text and hides both.
     */
    private final void setPasswordError(boolean firstStep) {
        int i;
        if (firstStep) {
            i = R.color.alert;
        } else {
            i = R.color.black;
        }
        AuthFragmentBinding it = getBinding();
        if (it != null) {
            it.passwordInput.setTextColor(ContextCompat.getColor(requireContext(), i));
            it.errorStroke
                    .setVisibility(firstStep ? View.VISIBLE : View.GONE);
            it.errorText
                    .setVisibility(firstStep ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AuthFragmentBinding it = getBinding();
            if (it != null) {
                boolean firstStep = it.loginLayout.getVisibility() == View.VISIBLE;
                TextInputEditText input = firstStep ? it.loginInput : it.passwordInput;
                showKeyboard(input);
            }
        }
    }

    @Override
    public ViewBinder<AuthFeature.Action, AuthFeature.State> getBinder() {
        ViewBinder<AuthFeature.Action, AuthFeature.State> viewBinder = binder;
        if (viewBinder == null) {
            NullChecks.failUninitialized("binder");
            viewBinder = null;
        }
        return viewBinder;
    }

    @Override
    public void handleBack() {
        AuthFragmentBinding it = getBinding();
        // 0 is View.VISIBLE, so the account step is current when loginLayout shows. From the
        // account step, back hides the keyboard and exits; from the password step it clears the
        // error and returns to the account step. With no binding the else branch runs, but both
        // helpers then do nothing.
        boolean firstStep = it != null && it.loginLayout.getVisibility() == 0;
        if (firstStep) {
            hideKeyboard();
            getNavigator().exit();
        } else {
            setPasswordError(false);
            showStep(true);
        }
    }

    @Override
    public void onRefresh() {
        getBinder().dispatch(AuthFeature.Action.Init.INSTANCE);
    }

    @Override
    public void render(AuthFeature.State viewState) {
        NullChecks.requireParameter(viewState, "viewState");
        if (viewState instanceof AuthFeature.State.Initialized) {
            showLoginForm(((AuthFeature.State.Initialized) viewState).getIsEU());
        } else if (viewState instanceof AuthFeature.State.Loading) {
            showLoading();
        } else if (viewState instanceof AuthFeature.State.Ready) {
            hideLoading();
            getNavigator().exit();
        } else if (viewState instanceof AuthFeature.State.AuthError) {
            hideLoading();
            // When getWrongData is false, the error toast is shown at the toast anchor. When it is
            // true, the password field turns red and stays red until the next non-empty sign-in
            // tap or a back from the password step.
            if (!((AuthFeature.State.AuthError) viewState).getWrongData()) {
                showToast(R.layout.view_error_toast, getToastAnchor());
            } else {
                setPasswordError(true);
            }
        }
    }

    @Override
    protected AuthFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        NullChecks.requireParameter(inflater, "inflater");
        // Inflated without attaching to container; requireValue fails if inflate returns null.
        AuthFragmentBinding authFragmentBinding = AuthFragmentBinding.inflate(inflater, container, false);
        NullChecks.requireValue(authFragmentBinding, "inflate(inflater, container, false)");
        return authFragmentBinding;
    }
}
