/*
 * Sends blocking HTTP calls to several remote hosts through one shared Ktor client and turns each
 * response into a Result. Each public method builds its URL, adding query parameters through
 * buildUrl where needed. It then sends the request through the private get or post helper, which
 * writes the passed map as request headers. Finally it switches on the status code. On 200 the
 * body text goes to jsonParser with a target class or a type-token instance. On 401 the account
 * and auth endpoints report AUTH, and every other status reports NETWORK. The only shared state is
 * clientConfig and jsonParser, both built once with the object.
 */
package network.client

import account.Account
import account.AccountBalance
import account.AuthToken
import account.LoginRequest
import account.Quote
import remote.ApiClientFactory
import app.detection.SymbolExtraData
import request.Subscription
import dto.RpcRequest
import request.DeviceRegistration
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.HttpTimeout
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import kotlinx.coroutines.runBlocking
import java.net.URLEncoder
import app.market2.Candle
import app.market2.LocationResponse
import app.market2.PatternInstrumentResponse
import app.market2.PatternResponse
import app.market2.RpcResponse
import app.market2.SignalInstrumentResponse
import app.market2.SignalsResponse
import app.market2.TokenResponse

/**
 * A singleton, so every caller shares one connection setup and one parser. The methods keep no
 * per-call state, so they can be called in any order.
 */
internal object HttpClient {

    // The name PromoObservable and DashboardViewModel reach the object by.
    @JvmField val instance = this

    /**
     * Built when the object is first touched. The OkHttp engine reuses the client returned by the
     * ApiClientFactory chain instead of building its own.
     */
    private val clientConfig = io.ktor.client.HttpClient(OkHttp) {
        // Statuses are read by each call below (401 is AUTH), so none is thrown as an error.
        expectSuccess = false
        install(HttpTimeout) {
            // Bounds each whole request at 40 seconds. When the limit is exceeded, Ktor throws out
            // of the call instead of the method returning a Result.
            requestTimeoutMillis = 40_000L
        }
        engine {
            preconfigured = ApiClientFactory.factory.createBuilder(60).b().c
        }
    }

    // Appends the parameters as a query string; values are URL-encoded.
    private fun buildUrl(baseUrl: String, queryParameter: Map<String, String>): String {
        var urlWithQueryParameter = baseUrl
        if (queryParameter.isNotEmpty()) {
            urlWithQueryParameter += "?"
            queryParameter.forEach { entry ->
                urlWithQueryParameter += "${entry.key}=${URLEncoder.encode(entry.value, "UTF-8")}&"
            }
            return urlWithQueryParameter
        } else {
            return urlWithQueryParameter
        }
    }

    /**
     * Despite its name, queryParameter is written as request headers, not into the URL. Callers
     * that need a query string build it into url with buildUrl first.
     */
    private suspend fun post(
        url: String,
        body: String?,
        queryParameter: Map<String, String> = mapOf(),
        formDataContent: FormDataContent? = null
    ): HttpResponse = clientConfig.request<HttpResponse> {
        method = HttpMethod.Post
        url(url)
        queryParameter.forEach {
            header(it.key, it.value)
        }
        // A JSON string body takes precedence and the form is used only when body is null. If both
        // are null, the Exception is thrown inside the builder, so no request is sent.
        body?.let {
            header("Content-Type", "application/json")
            this.body = it
        } ?: formDataContent?.let {
            this.body = formDataContent
        } ?: throw Exception("Body can not be null")
    }

    /**
     * Sends no body. The default empty map means getLocation sends no extra headers at all.
     */
    private suspend fun get(
        url: String,
        queryParameter: Map<String, String> = mapOf()
    ): HttpResponse = clientConfig.request<HttpResponse> {
        method = HttpMethod.Get
        url(url)
        queryParameter.forEach {
            header(it.key, it.value)
        }
    }

    /**
     * Shared by every method. Its h result is read into a plain class, its i result is read into a
     * list through a type-token instance's e(), and the String from r is posted as a JSON body.
     */
    private val jsonParser = j8.f_2()

    /**
     * runBlocking holds the calling thread until the response text is read. The annotation lets
     * Java callers catch the InterruptedException raised if that thread is interrupted. Connection
     * failures are not caught here and propagate to the caller.
     */
    @Throws(InterruptedException::class)
    internal fun getBalance(headers: Map<String, String>): Result<AccountBalance> = runBlocking {
        val balanceUrl = "https://webtrader.example/api/account/balance"
        val response = get(balanceUrl, headers)
        // Only exactly 200 counts as success. Any other 2xx, such as 204, falls to NETWORK like a
        // server error would.
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val body: AccountBalance = jsonParser.h(
                    response.readText(),
                    AccountBalance::class.java
                )
                Result.Success(body)
            }
            HttpStatusCode.Unauthorized.value -> {
                Result.Failure(ErrorType.AUTH)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun getCharts(queryParams: Map<String, String>): Result<List<Candle>> = runBlocking {
        val chartsUrl = buildUrl(
            "https://charts.example/api/chart/getJsonCandles",
            queryParams
        )
        // The query parameters are also sent as request headers.
        val response = get(chartsUrl, queryParams)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                // The result is a List, so the element type travels through a ChartsTypeToken
                // instance rather than a Class. This endpoint has no 401 branch, so an expired
                // session shows up as NETWORK.
                val body: List<Candle> = jsonParser.i(
                    response.readText(),
                    ChartsTypeToken().e()
                )
                Result.Success(body)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun getDomain(countryCode: String): Result<String> = runBlocking {
        val domainUrl =
            "https://verification.example/verification_service_ast_mobile.php"

        // The RPC envelope names the method mainSiteUrl and passes the country code under the key
        // location. It is posted as JSON with no extra headers.
        val domainRequest = RpcRequest(
            method = "mainSiteUrl",
            params = mapOf("location" to countryCode)
        )

        val body = jsonParser.r(domainRequest)
        val response = post(domainUrl, body)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val responseBody = jsonParser.h(
                    response.readText(),
                    RpcResponse::class.java
                )
                // Only the result field of the RpcResponse is returned; the rest of the envelope
                // is dropped.
                Result.Success(responseBody.result)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    fun getLocation(): Result<LocationResponse> = runBlocking {
        val locationUrl = "https://webtrader.example/api/auth/device"

        // The only call here that sends neither headers nor query parameters.
        val response = get(locationUrl)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val body: LocationResponse = jsonParser.h(
                    response.readText(),
                    LocationResponse::class.java
                )
                Result.Success(body)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun getPatterns(
        headers: Map<String, String>,
        queryParams: Map<String, String>
    ): Result<PatternResponse> = runBlocking {
        // Unlike getCharts, the query parameters go only into the URL, and the separate headers
        // map carries the request headers.
        val patternsUrl = buildUrl("https://signals.example/get-patterns", queryParams)

        val response = get(patternsUrl, headers)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val body: PatternResponse = jsonParser.h(
                    response.readText(),
                    PatternResponse::class.java
                )
                Result.Success(body)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun getPatternsInstruments(
        headers: Map<String, String>
    ): Result<List<PatternInstrumentResponse>> = runBlocking {
        val patternsInstrumentUrl = "https://signals.example/get-patterns-instruments"

        val response = get(patternsInstrumentUrl, headers)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                // A 401 from this endpoint is reported as NETWORK, not AUTH.
                val body: List<PatternInstrumentResponse> = jsonParser.i(
                    response.readText(),
                    PatternsInstrumentsTypeToken().e()
                )
                Result.Success(body)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun getQuotes(headers: Map<String, String>): Result<List<Quote>> = runBlocking {
        val quotesUrl = "https://webtrader.example/api/account/quotes/list"

        // Shares the 200/401/else mapping with getBalance and getUser, so callers can treat AUTH
        // the same way across these account calls.
        val response = get(quotesUrl, headers)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val body: List<Quote> = jsonParser.i(
                    response.readText(),
                    QuotesTypeToken().e()
                )
                Result.Success(body)
            }
            HttpStatusCode.Unauthorized.value -> {
                Result.Failure(ErrorType.AUTH)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun getSignals(
        headers: Map<String, String>,
        queryParams: Map<String, String>
    ): Result<SignalsResponse> = runBlocking {
        val signalsUrl = buildUrl("https://signals.example/get-signals", queryParams)

        val response = get(signalsUrl, headers)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val body: SignalsResponse = jsonParser.h(
                    response.readText(),
                    SignalsResponse::class.java
                )
                Result.Success(body)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    /**
     * The response is a single object, so a Class is passed rather than a type token.
     */
    internal fun getSignalsInstruments(
        headers: Map<String, String>
    ): Result<SignalInstrumentResponse> = runBlocking {
        val signalsInstrument = "https://signals.example/get-signals-instruments"

        val response = get(signalsInstrument, headers)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val body: SignalInstrumentResponse = jsonParser.h(
                    response.readText(),
                    SignalInstrumentResponse::class.java
                )
                Result.Success(body)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun getSymbolExtraData(
        headers: Map<String, String>,
        queryParams: Map<String, String>,
        isUserLoggedIn: Boolean
    ): Result<SymbolExtraData> = runBlocking {
        // isUserLoggedIn only chooses between the account path and the public path. The same query
        // string and headers go to either one.
        val extraDataUrl = if (isUserLoggedIn)
            "https://webtrader.example/api/account/quotes/extraData"
        else
            "https://webtrader.example/api/public/quotes/extraData"

        val requestUrl = buildUrl(extraDataUrl, queryParams)

        val response = get(requestUrl, headers)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val body = jsonParser.i<List<SymbolExtraData>>(
                    response.readText(),
                    SymbolExtraDataTypeToken().e()
                )
                // Only the first element is returned. An empty JSON array is reported as NETWORK.
                body.firstOrNull()?.let { Result.Success(it) } ?: Result.Failure(ErrorType.NETWORK)
            }
            // The 401 branch applies to both paths, so even the public URL can yield AUTH if the
            // server answers 401.
            HttpStatusCode.Unauthorized.value -> {
                Result.Failure(ErrorType.AUTH)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun getUser(headers: Map<String, String>): Result<Account> = runBlocking {
        val userUrl = "https://webtrader.example/api/account/info"

        val response = get(userUrl, headers)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val body: Account = jsonParser.h(
                    response.readText(),
                    Account::class.java
                )
                Result.Success(body)
            }
            HttpStatusCode.Unauthorized.value -> {
                Result.Failure(ErrorType.AUTH)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun getWebToken(headers: Map<String, String>): Result<AuthToken> = runBlocking {
        val autTokenUrl = "https://webtrader.example/api/auth/autotoken/get"

        // This call's AuthToken is parsed the same way as the one login returns, but it is fetched
        // with the caller's headers instead of a posted body.
        val response = get(autTokenUrl, headers)
        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val body: AuthToken = jsonParser.h(
                    response.readText(),
                    AuthToken::class.java
                )
                Result.Success(body)
            }
            HttpStatusCode.Unauthorized.value -> {
                Result.Failure(ErrorType.AUTH)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun login(request: LoginRequest): Result<AuthToken> = runBlocking {
        val loginUrl = "https://webtrader.example/api/auth/login"

        // The request object's r result becomes the JSON body. No headers are passed, so post adds
        // only Content-Type.
        val body = jsonParser.r(request)
        val response = post(loginUrl, body)

        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val responseBody: AuthToken = jsonParser.h(
                    response.readText(),
                    AuthToken::class.java
                )
                Result.Success(responseBody)
            }
            HttpStatusCode.Unauthorized.value -> {
                Result.Failure(ErrorType.AUTH)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun sendNotificationToken(
        request: DeviceRegistration,
        queryParams: Map<String, String>
    ): Result<TokenResponse> = runBlocking {
        val pushMessagerUser = "https://signals.example/push-messenger-user"
        // The query parameters go into the URL while the registration is sent as the JSON body. A
        // 401 here falls to NETWORK.
        val requestUrl = buildUrl(pushMessagerUser, queryParams)

        val body = jsonParser.r(request)
        val response = post(requestUrl, body)

        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                val responseBody: TokenResponse = jsonParser.h(
                    response.readText(),
                    TokenResponse::class.java
                )
                Result.Success(responseBody)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    @Throws(InterruptedException::class)
    internal fun subscribeToTopic(
        request: List<Subscription>,
        serverToken: String,
        queryParams: Map<String, String>
    ): Result<Unit> = runBlocking {
        val subscribeToTopic = "https://signals.example/push-messenger-subscribe"
        val requestUrl = buildUrl(subscribeToTopic, queryParams)

        // The subscription list becomes a JSON string, which is sent as one form field rather than
        // as a JSON body.
        val body: String = jsonParser.r(request)
        // The form carries two fields: hash holds serverToken and params holds the serialized
        // list.
        val formDataContent = FormDataContent(Parameters.build {
            append("hash", serverToken)
            append("params", body)
        })

        // Passing null as body forces post down its form branch; with a non-null string the form
        // would be ignored.
        val response = post(requestUrl, null, formDataContent = formDataContent)

        when (response.status.value) {
            HttpStatusCode.OK.value -> {
                // The response body is never read, so any 200 counts as success whatever it
                // contains.
                Result.Success(Unit)
            }
            else -> {
                Result.Failure(ErrorType.NETWORK)
            }
        }
    }

    /**
     * Each subclass fixes a List element type as the type argument of p8.a_2, because a class
     * literal such as List::class.java cannot carry it. A new instance is created per call, and
     * its e() is passed to jsonParser.i.
     */
    internal class ChartsTypeToken : p8.a_2<List<Candle>>()

    internal class PatternsInstrumentsTypeToken : p8.a_2<List<PatternInstrumentResponse>>()

    internal class QuotesTypeToken : p8.a_2<List<Quote>>()

    internal class SymbolExtraDataTypeToken : p8.a_2<List<SymbolExtraData>>()

}
