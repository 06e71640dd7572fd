/*
 * A multistep registration screen driven by an MVI store: render receives each AuthStore.State and
 * changes the views, and user input goes back out as actions through binder. The steps are the
 * form, offer, last and success layouts, and moving between them only changes which layout is
 * visible. setupView attaches every click listener and runs only when an Idle state arrives, so no
 * button does anything before that. isLoading is set and cleared by startLoading and stopLoading.
 * While it is set, the sign-up handler and handleBack return early.
 */
package account.deposit

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import app.auth.AccountCreatedStore as AuthStore
import app.market.DomainConfig
import app.market.SettingsStore
import app.mvi.ViewBinder
import app.ui.LinkDialogFragment
import app.ui.mvi.BaseBindingFragment2
import com.prinorix.android.signals.R
import icons.getLanguage
import id.z_2
import java.util.Locale
import javax.inject.Inject
import ui.binding.RegisterFragmentBinding

/**
 * Steps go form, then offer, then last, then the success layout after registration. handleBack
 * walks the steps before success backwards.
 */
class AccountCreatedFragment : BaseBindingFragment2<RegisterFragmentBinding, AuthStore.Action, AuthStore.State>() {

    /**
     * Receives every action this fragment dispatches. It is lateinit, so it must be assigned
     * before onRefresh or any click handler runs.
     */
    override lateinit var binder: ViewBinder<AuthStore.Action, AuthStore.State>

    /**
     * Its appVersion value is passed to countryInput.setCountry in setupView.
     */
    @Inject
    lateinit var cacheService: SettingsStore

    /**
     * True from startLoading until stopLoading. While it is set, a second ClickRegister cannot be
     * dispatched and a step change cannot start.
     */
    private var isLoading = false;

    /**
     * Picks signInButton once the success layout is showing, which means a login is in progress,
     * and signUpButton otherwise.
     */
    private fun startLoading() {
        val button = binding?.run {
            if (successLayout.isVisible) signInButton else signUpButton
        }
        button?.q()
        isLoading = true
    }

    /**
     * Uses the same success-layout check as startLoading. RegisterSuccess calls this before
     * showing successLayout, so in that case it resets signUpButton.
     */
    private fun stopLoading() {
        isLoading = false
        val button = binding?.run {
            if (successLayout.isVisible) signInButton else signUpButton
        }
        button?.p()
    }

    /**
     * Runs on every Idle state. Each run sets the listeners again and replaces the ones set
     * earlier.
     */
    private fun setupView() {
        flowView?.hideNavigation()
        binding?.apply {
            toolbarHeaderFloating.title = getString(R.string.congratulations)
            collapsingToolbarLayout.toolbar.title = getString(R.string.congratulations)
            toolbarHeaderFloating.subtitle = getString(R.string.account_created)
            collapsingToolbarLayout.toolbar.subtitle = getString(R.string.account_created)

            // Needs to be on for the javascript: URL in onPageFinished to run.
            offerWebView.settings.javaScriptEnabled = true
            offerWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // After each page load, rewrites the href of every anchor, replacing the first
                    // occurrence of broker.example with the configured domain.
                    view?.loadUrl("javascript:(function(){var links, i, le; links = document.getElementsByTagName('a'); for (i = 0, le = links.length; i < le; i++) { var link = links[i]; link.href = link.href.replace('broker.example', '" + DomainConfig.instance.domain + "');}})()")
                }

                // Returning true cancels every navigation inside the offer page and opens the link
                // through LinkDialogFragment instead, so the WebView stays on the agreement.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    LinkDialogFragment.showExternalLink(
                        requireContext(),
                        childFragmentManager,
                        url,
                        "broker.example"
                    )
                    return true
                }
            }
            offerWebView.loadUrl("https://content.example/${getLanguage()}/agreements/index.html?style=light")

            with(countryInput) {
                setFocusElevation(6f)
                setHideIconByFocus(true)
                // Picking a country sets the phone input's dialing code.
                setOnChange { country ->
                    phoneInput.setPhoneCode(country.phoneCode)
                    z_2.a
                }
                setCountry(cacheService.appVersion)
            }
            listOf(nameInput, mailInput, phoneInput).forEach { editText ->
                editText.setFocusElevation(6f)
            }

            nextButton.setOnClickListener {
                hideKeyboard()
                // Because && short-circuits, validation stops at the first invalid field, and the
                // later fields are not checked on that tap.
                if (nameInput.validate() && mailInput.validate() && phoneInput.validate()) {
                    formLayout.visibility = View.GONE
                    offerLayout.visibility = View.VISIBLE
                }
            }
            acceptOfferButton.setOnClickListener {
                offerLayout.visibility = View.GONE
                lastLayout.visibility = View.VISIBLE
            }
            // All three back buttons go through handleBack, so they behave the same as system
            // back.
            listOf(backButton1, backButton2, backButton3).forEach { backButton ->
                backButton.setOnBackClickListener {
                    handleBack()
                }
            }
            signUpButton.setOnClickListener {
                if (isLoading) return@setOnClickListener

                // The country name in English, for example isoCode "DE" gives "Germany". It is
                // null when either lookup yields null.
                val description =
                    countryInput.c?.isoCode?.let {
                        Locale("en", it).getDisplayCountry(
                            Locale("en")
                        )
                    }
                // Trims the name and collapses inner whitespace runs, so "  a   b " becomes "a b".
                // The mail and phone text are sent untrimmed.
                val result =
                    nameInput.rawText.trim().replace(Regex("\\s+"), " ")

                binder.dispatch(
                    AuthStore.Action.ClickRegister(
                        result,
                        mailInput.rawText,
                        phoneInput.rawText, bonusSwitcher.isChecked, sendEmailSwitcher.isChecked,
                        description
                    )
                )
            }
            emailDescriptionText.text = Html.fromHtml(getString(R.string.email_description))
            // The URL is built from the configured domain and the current language.
            bonusConditionsButton.setOnClickListener {
                LinkDialogFragment.showExternalLink(
                    requireContext(),
                    childFragmentManager,
                    "https://secure.${DomainConfig.instance.domain}/${getLanguage()}/agreements/startupbonus.html",
                    "secure.broker.example"
                )
            }
            payButton.setOnClickListener {
                LinkDialogFragment.showExternalLink(
                    requireContext(),
                    childFragmentManager,
                    "https://secure.${DomainConfig.instance.domain}/${getLanguage()}/deposits",
                    "secure.broker.example"
                )
            }
            emailDescriptionText.setOnClickListener {

            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        RegisterFragmentBinding.inflate(inflater, parent, false)

    /**
     * Does nothing while a request runs. The else branch covers the last step, the only one not
     * matched above.
     */
    override fun handleBack() {
        hideKeyboard()
        if (isLoading) return

        binding?.apply {
            when {
                // The form and success steps leave the screen. Other steps go back one step.
                formLayout.isVisible || successLayout.isVisible -> {
                    navigator.navigateBack()
                }
                offerLayout.isVisible -> {
                    offerLayout.visibility = View.GONE
                    formLayout.visibility = View.VISIBLE
                }
                else -> {
                    lastLayout.visibility = View.GONE
                    offerLayout.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens only on the form step, focused on the name field.
        if (binding?.formLayout?.isVisible == true) {
            binding?.nameInput?.binding?.editText?.let { showKeyboard(it) }
        }
    }

    override fun onRefresh() {
        // Asks the store to start over from its initial action.
        binder.dispatch(AuthStore.Action.Init)
    }

    override fun render(viewState: AuthStore.State) {
        when (viewState) {
            is AuthStore.State.Idle -> {
                setupView()
            }
            is AuthStore.State.Loading -> {
                startLoading()
            }
            is AuthStore.State.RegisterSuccess -> {
                stopLoading()

                // Shows the account details that came with the success state in place of the last
                // step.
                binding?.lastLayout?.visibility = View.GONE
                binding?.successLayout?.visibility = View.VISIBLE

                binding?.accountText?.text = viewState.account.login.toString()
                binding?.passwordText?.text = viewState.account.password
                // A null server shows as empty text.
                binding?.serverText?.text = viewState.account.server ?: ""
                // The listener captures this state's account. A later RegisterSuccess replaces it.
                binding?.signInButton?.setOnClickListener {
                    binder.dispatch(
                        AuthStore.Action.Login(
                            viewState.account
                        )
                    )
                }
            }
            is AuthStore.State.RegisterError -> {
                stopLoading()
                // RegisterError shows its own message, while AuthError below shows a generic one.
                showErrorToast(R.layout.view_error_toast, viewState.error.message)
            }
            is AuthStore.State.AuthError -> {
                stopLoading()
                showErrorToast(R.layout.view_error_toast, unknownErrorMessage())
            }
            is AuthStore.State.Done -> {
                stopLoading()
                // Done leaves the screen.
                navigator.navigateBack()
            }
        }
    }
}
