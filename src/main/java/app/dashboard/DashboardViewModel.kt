/*
 * Drives a dashboard from three actions: Init runs a startup load and reports the screen and login
 * flag, Refresh reports order visibility, and ScreenSelected switches screens. The startup load
 * syncs the stored language, optionally seeds instrument lists, reconnects trading, fills the
 * shared instrument registry and requests the region. It then returns a stream of nested steps:
 * token refresh, then position, quote and balance loading for logged-in users, logout, a geo
 * lookup whose country code is saved, and a country fetch whose URL becomes the shared domain.
 * Results go to the view-state stream, and the selected screen lives in an atomic State.
 */
package app.dashboard

import app.market.DomainConfig
import app.market.InstrumentRegistry
import app.market.MarketApi
import app.market.PromoRepository
import app.market.SettingsStore
import app.market.SignalsService
import app.market.TradingClient
import app.market.TradingRepository
import app.market2.SignalInstrumentResponse
import app.mvi.Interactor
import icons.getLanguage
import icons.mapObservable
import mt5.Region
import screens.ScreenEvent
import network.client.HttpClient
import network.client.Result
import remote.RegionApiClient
import java.util.concurrent.atomic.AtomicReference

class DashboardViewModel(
    private val cacheService: SettingsStore,
    private val subscriptionService: SignalsService,
    private val tradingService: TradingClient,
    private val profileService: TradingRepository,
    private val apiService: MarketApi,
    private val locationService: PromoRepository,
    private val mt5Service: RegionApiClient
) : Interactor<Any, DashboardViewModel.Action, DashboardViewModel.ViewState>() {

    /**
     * Holds the selected screen; ScreenSelected writes it and Init reads it when building
     * NavigationSetup.
     */
    private val state = AtomicReference(DashboardViewModel.State())
    /**
     * The language sync, reconnect, instrument fetch and region request start as soon as this is
     * called; only the later steps are wrapped in the returned stream.
     */
    private fun loadDashboard(): x1.m_2<Unit> {
        val params = getLanguage()
        // Debug mode holds the is_eu flag that applyLocation stored from an earlier region lookup,
        // because that lookup happens further down in this method.
        if (cacheService.isDebugMode()) {
            cacheService.setSessionKey(params)
            cacheService.setUserToken("#Bitcoin,#Ethereum,#Litecoin,#Ripple,AUDCAD,AUDCHF,AUDJPY,AUDNZD,AUDUSD,CADCHF,CADJPY,CHFJPY,EURAUD,EURCAD,EURCHF,EURGBP,EURJPY,EURNZD,EURRUR,EURUSD,GBPAUD,GBPCAD,GBPCHF,GBPJPY,GBPNZD,GBPUSD,NZDCAD,NZDCHF,NZDJPY,NZDUSD,USDCAD,USDCHF,USDDKK,USDJPY,USDNOK,USDRUR,USDSEK")
            cacheService.setPartnerId("aapl,amzn,audcad,audchf,audjpy,audusd,bitcoin,ebay,eurcad,eurchf,eurgbp,eurjpy,eurnzd,eurrub,eurusd,fb,gbpaud,gbpchf,gbpjpy,gbpusd,gold,goog,intc,ko,ma,mcd,msft,ntdoy,nzdcad,nzdchf,nzdjpy,nzdusd,pep,silver,tsla,twtr,usdcad,usdchf,usdjpy,usdrub")
            cacheService.clear()
        }
        // The language is written only when it differs from the stored locale. For example,
        // switching from en to de replaces the session key before the reconnect below.
        if (params != cacheService.getLocale()) {
            cacheService.setSessionKey(params)
        }

        tradingService.reconnect(cacheService.getLanguage())
        val headers = mapOf("Authorization" to "Bearer YOUR_API_TOKEN")
        var signals: Result<SignalInstrumentResponse>
        var attempts = 0
        // Repeats a failed request, three tries in all; after that the load goes on without the
        // instruments, whose descriptions then read as empty.
        do {
            // attempts is pre-incremented, so failures on the first and second passes loop again,
            // and a third failure exits with attempts at 3.
            signals = HttpClient.instance.getSignalsInstruments(headers)
        } while (signals is Result.Failure && ++attempts < 3)
        (signals as? Result.Success)?.get()?.result?.forEach { it1 ->
            InstrumentRegistry.instance.addInstrument(it1)
        }

        // The lambdas pass the region to applyLocation and the outcome to onLoadSuccess or
        // onLoadError; this chain is not part of the returned value.
        mt5Service.getRegion().k().l { applyLocation(region = it) }.b({ onLoadSuccess(it) }, { onLoadError(it) })

        return x1.i_2.a(
            x1.l_2.a(
                x1.i_2.a(
                    x1.f_2.a(
                        x1.i_2.a(
                            x1.f_2.a(
                                x1.l_2.a(
                                    x1.f_2.a(subscriptionService.refreshToken()) {
                                        // Logged-out users get a single Unit instead of position,
                                        // quote and balance loading.
                                        if (!profileService.getIsLoggedIn2()) x1.s_2.b(Unit)
                                        else x1.f_2.a(x1.f_2.a(profileService.loadPosition()) { profileService.loadQuotes() }) { profileService.loadBalance() }
                                    }
                                ) { profileService.logout() }
                            ) { locationService.observeItems() }
                        ) { it1 ->
                            when (it1) {
                                is Result.Success -> {
                                    // The whole geo response is passed on, so the next step reads
                                    // the same country code, lowercased, for fetchCountry.
                                    cacheService.setServerUrl(it1.get().device.geo.countryCode)
                                    it1.get()
                                }

                                is Result.Failure -> {
                                    // A failed geo lookup is thrown as a plain Exception with no
                                    // message, so this stream ends with an error.
                                    throw Exception()
                                }
                            }
                        }
                    ) { apiService.fetchCountry(it.device.geo.countryCode.lowercase()) }
                ) { it1 ->
                    when (it1) {
                        is Result.Success -> {
                            DomainConfig.instance.setDomain(it1.get().removePrefix("https://www.").removePrefix("http://www.").removeSuffix("/"))
                        }

                        is Result.Failure -> {
                            throw Exception()
                        }
                    }
                }
            ) { }
        ) { }
    }

    /**
     * Sets the debug flag that the next loadDashboard call checks before seeding the lists.
     */
    private fun applyLocation(region: Region) {
        cacheService.setDebugMode(region.is_eu)
    }

    private fun onLoadSuccess(it: kotlin.Unit) {
    }

    private fun onLoadError(it: kotlin.Throwable) {
    }

    sealed class Action {
        object Init : Action()
        object Refresh : Action()
        data class ScreenSelected(val screen: ScreenEvent) : Action()
    }

    /**
     * NavigationSetup comes from Init, OrdersVisible from Refresh, and Navigate from
     * ScreenSelected.
     */
    sealed class ViewState {
        data class NavigationSetup(val screen: ScreenEvent, val isAuthorized: Boolean) : ViewState()
        data class OrdersVisible(val isAuthorized: Boolean) : ViewState()
        data class Navigate(val screen: ScreenEvent) : ViewState()
    }

    /**
     * A fresh state starts on Signals until a Navigate action replaces it.
     */
    data class State(val screen: ScreenEvent = ScreenEvent.Signals)

    /**
     * Turns each action from getActions() into work that pushes view states through
     * getViewStates()::onNext; errors reaching the outer handler are printed with printStackTrace.
     */
    override fun createDisposer(): t1.c_2 {
        return v1.q_2.b(v1.n_2.a(v1.c_2.a(getActions()) { action ->
            when (action) {

                is DashboardViewModel.Action.Init -> {
                    x1.b_2.a(
                        x1.l_2.a(
                            x1.d_2.b(
                                x1.i_2.a(x1.f_2.a(x1.s_2.b(Unit)) { loadDashboard() }) {
                                    // Reads the screen and the login flag when this lambda runs,
                                    // not when Init arrives, so a login during the load is
                                    // reflected.
                                    ViewState.NavigationSetup(state.get().screen, profileService.getIsLoggedIn2())
                                },
                                getViewStates()::onNext
                            )
                        ) { }
                    )
                }

                is DashboardViewModel.Action.Refresh -> {
                    // The Boolean returned by profileService.clear() becomes OrdersVisible's
                    // isAuthorized flag.
                    v1.a_2.a(v1.e_2.a(profileService.clear()) { ViewState.OrdersVisible(it) }, getViewStates()::onNext)
                }

                is DashboardViewModel.Action.ScreenSelected -> {
                    x1.b_2.a(
                        x1.d_2.b(x1.s_2.b(ViewState.Navigate(action.screen)), getViewStates()::onNext)
                            .mapObservable(w1.o_2.a()) {
                                // Stores the action's screen so that a later Init reports it in
                                // NavigationSetup.
                                state.set(state.get().copy(screen = action.screen))
                            }
                    )
                }
            }
        }, Throwable::printStackTrace))
    }

}
