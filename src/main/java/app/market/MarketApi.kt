/*
 * Holds the app's remote calls in one class: each public method passes its HttpClient call as a
 * lambda to request, which wraps the outcome in a Result. Signal, pattern and instrument calls
 * carry the fixed signalsHeaders, while the account, balance, quote and web-token calls take a
 * user token through auth. fetchAccountInfo is the one call that reshapes a response, turning an
 * AuthToken into AccountInfo. Apart from the fixed header map, calls share no state.
 */
package app.market

import account.Account
import account.AccountBalance
import account.AccountInfo
import account.AuthToken
import account.LoginRequest
import account.Quote
import app.detection.SymbolExtraData
import app.market2.Candle
import app.market2.PatternInstrumentResponse
import app.market2.PatternResponse
import app.market2.SignalInstrumentResponse
import app.market2.SignalsResponse
import app.market2.TokenResponse
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.single.singleFromFunction
import com.badoo.reaktive.single.subscribeOn
import network.client.HttpClient
import network.client.Result
import network.client.ResultKt
import request.DeviceRegistration
import request.Subscription

/**
 * The stores' way to the HTTP endpoints of HttpClient. Each call runs its blocking request on the
 * io scheduler once subscribed, anew for every subscription; a thrown error arrives as a NETWORK
 * Failure. Query parameter names are the ones these endpoints are sent with below.
 */
class MarketApi {

    /**
     * The function single is turned into a Result stream first and subscribeOn is applied to that,
     * so the whole chain is subscribed on ioScheduler.
     */
    private fun <T> request(call: () -> Result<T>): x1.m_2<Result<T>> =
        x1.m_2.of(ResultKt.asResult(x1.m_2.of(singleFromFunction(call))).subscribeOn(ioScheduler))

    // signals.example takes the app's API token; the webtrader endpoints the user's token.
    private val signalsHeaders = mapOf("Authorization" to "Bearer YOUR_API_TOKEN")

    /**
     * Builds a new header map on each call, for example auth("abc") gives Authorization "Bearer
     * abc".
     */
    private fun auth(token: String) = mapOf("Authorization" to "Bearer $token")

    /**
     * Every argument is sent as given, with no defaults or checks here, so callers pass limit and
     * offset already as text.
     */
    fun fetchSignals(tradingSystem: String, pairs: String, limit: String, offset: String, format: String): x1.m_2<Result<SignalsResponse>> =
        request {
            HttpClient.getSignals(signalsHeaders, mapOf("trading_system_id" to tradingSystem, "pairs" to pairs,
                "limit" to limit, "offset" to offset, "_format" to format))
        }

    /**
     * Same shape as fetchSignals against the patterns endpoint; sort and lang are passed on
     * unchecked.
     */
    fun getPatterns(instruments: String, limit: String, sort: String, lang: String, format: String): x1.m_2<Result<PatternResponse>> =
        request {
            HttpClient.getPatterns(signalsHeaders, mapOf("instruments" to instruments, "limit" to limit,
                "sort" to sort, "lang" to lang, "_format" to format))
        }

    /**
     * Reads the signals instrument list, sent with the app token.
     */
    fun fetchServerStatus(): x1.m_2<Result<SignalInstrumentResponse>> = request { HttpClient.getSignalsInstruments(signalsHeaders) }

    /**
     * Reads the patterns instrument list as a plain list, sent with the app token.
     */
    fun fetchCurrencies(): x1.m_2<Result<List<PatternInstrumentResponse>>> = request { HttpClient.getPatternsInstruments(signalsHeaders) }

    /**
     * Sends no header map; countryCode is the only input handed on.
     */
    fun fetchCountry(countryCode: String): x1.m_2<Result<String>> = request { HttpClient.getDomain(countryCode) }

    /**
     * The user's token travels in the Authorization header built by auth, not as a parameter.
     */
    fun fetchAccount(token: String): x1.m_2<Result<Account>> = request { HttpClient.getUser(auth(token)) }

    fun fetchBalance(token: String): x1.m_2<Result<AccountBalance>> = request { HttpClient.getBalance(auth(token)) }

    fun fetchQuotes(token: String): x1.m_2<Result<List<Quote>>> = request { HttpClient.getQuotes(auth(token)) }

    fun fetchAccountInfo(token: String): x1.m_2<Result<AccountInfo>> = request<AccountInfo> {
        val result = HttpClient.getWebToken(auth(token))
        // Only the token string of a success is kept, and a failure is rebuilt with the same error
        // so its type becomes Result<AccountInfo>.
        if (result is Result.Success<AuthToken>) Result.Success(AccountInfo(result.value.token))
        else Result.Failure((result as Result.Failure<AuthToken>).error)
    }

    /**
     * Sends the LoginRequest as it is, with no Authorization header.
     */
    fun postRequest(request: LoginRequest): x1.m_2<Result<AuthToken>> = request { HttpClient.login(request) }

    /**
     * Only the client id and format go in the query; the registration data goes to HttpClient as
     * its own argument.
     */
    fun registerDevice(request: DeviceRegistration, clientId: String, format: String): x1.m_2<Result<TokenResponse>> =
        request { HttpClient.sendNotificationToken(request, mapOf("client_id" to clientId, "_format" to format)) }

    /**
     * serverToken is handed to HttpClient apart from the query map, and a success carries only
     * Unit.
     */
    fun updateSubscriptions(subscriptions: List<Subscription>, serverToken: String, clientId: String, format: String): x1.m_2<Result<Unit>> =
        request { HttpClient.subscribeToTopic(subscriptions, serverToken, mapOf("client_id" to clientId, "_format" to format)) }

    /**
     * The query map is passed through untouched, so callers build every parameter.
     */
    fun getCharts(queryParams: Map<String, String>): x1.m_2<Result<List<Candle>>> = request { HttpClient.getCharts(queryParams) }

    /**
     * Headers and query both come from the caller, and isUserLoggedIn is handed on to HttpClient
     * unchanged.
     */
    fun getSymbolExtraData(headers: Map<String, String>, queryParams: Map<String, String>, isUserLoggedIn: Boolean): x1.m_2<Result<SymbolExtraData>> =
        request { HttpClient.getSymbolExtraData(headers, queryParams, isUserLoggedIn) }
}
