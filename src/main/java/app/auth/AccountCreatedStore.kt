package app.auth

import account.LoginRequest
import app.account.AccountRequest
import app.market.MarketApi
import app.market.PromoRepository
import app.market.SettingsStore
import app.market.TradingRepository
import app.mvi.Interactor
import bonus.NoDepositBonusRequest
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.observable.flatMapSingle
import com.badoo.reaktive.observable.subscribe
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.doOnBeforeSuccess
import com.badoo.reaktive.single.flatMap
import com.badoo.reaktive.single.map
import com.badoo.reaktive.single.onErrorReturn
import com.badoo.reaktive.single.single
import com.badoo.reaktive.single.singleOf
import com.badoo.reaktive.single.subscribeOn
import icons.getLanguage
import network.client.Result
import remote.AccountApiClient
import remote.BonusApiClient
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Store of the registration screen: opens an account from the form (with the device's IP and the
 * cached affiliate code), then signs in to it on request, activating the startup bonus first when
 * the form asked for it.
 */
class AccountCreatedStore(
    private val accountService: AccountApiClient,
    private val bonusBrokerDBService: BonusApiClient,
    private val locationService: PromoRepository,
    private val cacheService: SettingsStore,
    private val apiService: MarketApi,
    private val profileService: TradingRepository
) : Interactor<Any, AccountCreatedStore.Action, AccountCreatedStore.State>() {

    sealed class Action {
        object Init : Action()
        /** country is the country's English name, null when none is picked. */
        data class ClickRegister(val name: String, val email: String, val phone: String, val bonus: Boolean,
                                 val sendEmail: Boolean, val country: String?) : Action()
        data class Login(val account: Account) : Action()
    }

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class RegisterSuccess(val account: Account) : State()
        data class RegisterError(val error: Throwable) : State()
        object AuthError : State()
        object Done : State()
    }

    /** The opened account's credentials. */
    data class Account(val login: Int, val password: String, val server: String?)

    /** Whether the last registration asked for the startup bonus. */
    private val bonus = AtomicBoolean(false)

    override fun createDisposer(): Disposable =
        actions
            .flatMapSingle { action ->
                when (action) {
                    is Action.Init -> singleOf(State.Idle)
                    is Action.ClickRegister -> register(action)
                    is Action.Login -> login(action.account)
                }
            }
            .subscribe(onNext = viewStates::onNext)

    private fun register(action: Action.ClickRegister): Single<State> =
        singleOf(action)
            .doOnBeforeSuccess { viewStates.onNext(State.Loading) }
            .flatMap { locationService.observeItems() }
            // Without the location the account is opened with an empty IP.
            .map { (it as? Result.Success)?.value?.device?.geo?.ip ?: "" }
            .flatMap { ip ->
                // Mask 0xfd00 takes AccountRequest's defaults for city, zip code, state, address,
                // account type, leverage and deposit.
                val request = AccountRequest(action.email, action.name, ip, cacheService.getAffiliateCode(), "Android", 0,
                    getLanguage(), action.country ?: "", "", action.phone, "", "", "", "", 0, 0, action.bonus, action.sendEmail,
                    0xfd00, null)
                accountService.openAccount(request).toSingle()
            }
            .subscribeOn(ioScheduler)
            .map<bonus.AccountNet, State> {
                bonus.set(action.bonus)
                State.RegisterSuccess(Account(it.Login, it.Password, it.Server))
            }
            .onErrorReturn { State.RegisterError(it) }

    private fun login(account: Account): Single<State> =
        singleOf(account)
            .doOnBeforeSuccess { viewStates.onNext(State.Loading) }
            .flatMap { apiService.postRequest(LoginRequest(it.login, it.password)) }
            .map { (it as Result.Success).value.token }
            .doOnBeforeSuccess(profileService::login)
            .flatMap { token ->
                if (!bonus.get()) singleOf(Unit)
                else bonusBrokerDBService.activateStartupBonus(NoDepositBonusRequest(account.login, token, false, false, false))
                    .toSingle()
                    // The account is signed in whether or not the bonus could be activated.
                    .map { }
                    .onErrorReturn { }
            }
            .flatMap { profileService.loadAccount() }
            .flatMap { profileService.loadQuotes() }
            .flatMap { profileService.loadBalance() }
            .map<Any, State> { State.Done }
            .onErrorReturn { State.AuthError }

    // The account services answer with RxJava; the first value or error goes on in Reaktive.
    private fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.toSingle(): Single<T> = firstOrError().toSingle()

    private fun <T : Any> io.reactivex.rxjava3.core.Single<T>.toSingle(): Single<T> = single { emitter ->
        val subscription = subscribe(emitter::onSuccess, emitter::onError)
        emitter.setDisposable(Disposable { subscription.dispose() })
    }
}
