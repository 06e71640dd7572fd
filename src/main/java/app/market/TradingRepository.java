/*
 * Manages a trading session. The auth token lives in SettingsStore, the last loaded account and
 * balance in fields, and the login flag in loginState. loadAccount, loadBalance and loadQuotes
 * share loadWithAuth: it looks up the cached token, runs the request with it, unwraps the Result,
 * passes the value to a success callback and logs out on an AUTH error. login caches a token,
 * gives it to the TradingClient and subscribes the PairSubscriptions symbols; logout clears it
 * all. fetchAccountInfo runs apart from this path, with a fallback that builds an AccountInfo from
 * an empty string.
 */
package app.market;

import account.Account;
import account.AccountBalance;
import account.AccountInfo;
import account.AuthToken;
import account.Quote;
import kotlin.Unit;
import jd.CollectionsKt;
import network.client.ErrorType;
import network.client.Result;
import app.detection.SignalModel;
import kotlin.jvm.functions.Function1;
import util.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TradingRepository {
    /**
     * Set by loadBalance's callback and reset to null by logout; it stays null until a balance has
     * loaded.
     */
    private AccountBalance balance;
    /**
     * Set by loadAccount's callback and reset to null by logout; getAccount and getProfile both
     * return it.
     */
    private Account account;
    private final SettingsStore cache;
    private final MarketApi api;
    private final TradingClient trading;
    /**
     * Only loadAccount's callback and logout pass this flag a new value; login itself does not.
     */
    private final z1.a_2<Boolean> loginState;

    public TradingRepository(SettingsStore cacheService, MarketApi apiService, TradingClient tradingService) {
        Intrinsics.e(cacheService, "cacheService");
        Intrinsics.e(apiService, "apiService");
        Intrinsics.e(tradingService, "tradingService");
        this.cache = cacheService;
        this.api = apiService;
        this.trading = tradingService;
        this.loginState = z1.b_2.a();
    }

    /**
     * Static accessor through which the local class AccountLoaded reaches loginState.
     */
    public static final z1.a_2 loginStateOf(TradingRepository repository) {
        return repository.loginState;
    }

    /** Throws a checked exception from a method that does not declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(t). T is inferred
        // as RuntimeException and the erased cast lets the original throwable propagate unchanged.
        throw (T) thrown;
    }

    /**
     * Runs a request with the cached token and unwraps its result; an AUTH failure logs the user out.
     */
    private final <T> x1.m_2<T> loadWithAuth(Function1<? super String, ? extends x1.m_2<? extends Result<T>>> request,
            Function1<? super T, Unit> onSuccess) {
        // A missing token throws an Exception with the message AUTH, the same message UnwrapResult
        // gives a server AUTH failure, so AuthErrorHandler treats both alike.
        final class TokenLookup extends Lambda<String> implements Function1<Unit, String> {
            TokenLookup() {
                super(1);
            }

            @Override
            public final String invoke(Unit it) {
                try {
                    Intrinsics.e(it, "it");
                    String token = TradingRepository.this.getCache().getToken();
                    if (token == null) {
                        throw new Exception(ErrorType.AUTH.name());
                    }
                    Intrinsics.c(token);
                    return token;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        }
        // Compares the throwable's message with AUTH; any other message leaves the session
        // untouched.
        final class AuthErrorHandler extends Lambda implements Function1 {
            AuthErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable it) {
                Intrinsics.e(it, "it");
                if (Intrinsics.a(it.getMessage(), ErrorType.AUTH.name())) {
                    TradingRepository.this.logout();
                }
            }
        }
        // The functions are passed innermost first: TokenLookup on Unit, RequestCall with the
        // token, UnwrapResult on the reply, SuccessCallback with the value, then AuthErrorHandler
        // for a throwable.
        return x1.d_2.a(x1.i_2.a(x1.i_2.a(x1.f_2.a(x1.i_2.a(x1.s_2.b(Unit.INSTANCE), new TokenLookup()),
                new RequestCall(request)), UnwrapResult.INSTANCE), new SuccessCallback(onSuccess)),
                new AuthErrorHandler());
    }

    public final MarketApi getApi() {
        return this.api;
    }

    public final boolean isLoggedIn() {
        // Logged in means a token is cached; with PreferencesCache an empty token counts as
        // absent.
        return this.cache.getToken() != null;
    }

    public final Account getAccount() {
        return this.account;
    }

    public final SettingsStore getCache() {
        return this.cache;
    }

    public final AccountBalance getBalance() {
        return this.balance;
    }

    public final x1.m_2<AccountInfo> fetchAccountInfo() {
        MarketApi api = this.api;
        String token = this.cache.getToken();
        // A missing token is sent as an empty string, and UnwrapAccountInfo turns a Failure into
        // an Exception. No AuthErrorHandler is attached here, so an AUTH failure does not log out.
        return x1.l_2.a(x1.i_2.a(api.fetchAccountInfo(token == null ? "" : token), UnwrapAccountInfo.INSTANCE),
                AccountInfoFallback.INSTANCE);
    }

    public final x1.m_2<Account> loadAccount() {
        final class AccountRequest extends Lambda<x1.m_2<? extends Result<Account>>>
                implements Function1<String, x1.m_2<? extends Result<Account>>> {
            AccountRequest() {
                super(1);
            }

            @Override
            public final x1.m_2<Result<Account>> invoke(String it) {
                Intrinsics.e(it, "it");
                return TradingRepository.this.getApi().fetchAccount(it);
            }
        }
        final class AccountLoaded extends Lambda implements Function1 {
            AccountLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onLoaded((Account) o);
                return Unit.INSTANCE;
            }

            public final void onLoaded(Account it) {
                Intrinsics.e(it, "it");
                // The account is stored before loginState gets isLoggedIn, so anything reacting to
                // the flag already finds it through getAccount.
                TradingRepository.this.setAccount(it);
                TradingRepository.loginStateOf(TradingRepository.this).g(TradingRepository.this.isLoggedIn());
            }
        }
        return loadWithAuth(new AccountRequest(), new AccountLoaded());
    }

    public final x1.m_2<AccountBalance> loadBalance() {
        final class BalanceRequest extends Lambda<x1.m_2<? extends Result<AccountBalance>>>
                implements Function1<String, x1.m_2<? extends Result<AccountBalance>>> {
            BalanceRequest() {
                super(1);
            }

            @Override
            public final x1.m_2<Result<AccountBalance>> invoke(String it) {
                Intrinsics.e(it, "it");
                return TradingRepository.this.getApi().fetchBalance(it);
            }
        }
        final class BalanceLoaded extends Lambda implements Function1 {
            BalanceLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onLoaded((AccountBalance) o);
                return Unit.INSTANCE;
            }

            public final void onLoaded(AccountBalance it) {
                Intrinsics.e(it, "it");
                TradingRepository.this.setBalance(it);
            }
        }
        return loadWithAuth(new BalanceRequest(), new BalanceLoaded());
    }

    public final x1.m_2<List<Quote>> loadQuotes() {
        final class QuotesRequest extends Lambda<x1.m_2<? extends Result<List<Quote>>>>
                implements Function1<String, x1.m_2<? extends Result<List<Quote>>>> {
            QuotesRequest() {
                super(1);
            }

            @Override
            public final x1.m_2<Result<List<Quote>>> invoke(String it) {
                Intrinsics.e(it, "it");
                return TradingRepository.this.getApi().fetchQuotes(it);
            }
        }
        // Quotes load like the account and balance, but the success step is CacheQuotes rather
        // than a field setter.
        return loadWithAuth(new QuotesRequest(), CacheQuotes.INSTANCE);
    }

    public final void login(String token) {
        Intrinsics.e(token, "token");
        // The token is cached first, so isLoggedIn is true from here. It then goes to the trading
        // client before the pair subscription.
        this.cache.cacheToken(token);
        this.trading.setToken(token);
        // Collects getPair of every tracked SignalModel and passes CollectionsKt.Y of that list to
        // subscribe. With no tracked pairs, the collection stays empty.
        Iterable pairs = PairSubscriptions.INSTANCE.getPairs();
        Collection collection = new ArrayList<>(CollectionsKt.o(pairs, 10));
        for (SignalModel pair : (Iterable<SignalModel>) pairs) {
            collection.add(pair.getPair());
        }
        this.trading.subscribe(CollectionsKt.Y(collection));
    }

    /**
     * The token must be cleared before the last line so the published state is false; writeString
     * removes the key and getToken then returns null. The account and balance are reset, so the
     * headers that read getAccount show the logged-out state.
     */
    public final void logout() {
        this.trading.disconnect();
        this.cache.cacheToken(null);
        this.account = null;
        this.balance = null;
        this.loginState.g(isLoggedIn());
    }

    public final void setAccount(Account account) {
        this.account = account;
    }

    public final void setBalance(AccountBalance balance) {
        this.balance = balance;
    }

    public final v1.g_2<Boolean> getLoginState() {
        return this.loginState;
    }

    // The names other classes call these by.
    public final boolean getIsLoggedIn2() { return isLoggedIn(); }

    public final Account getProfile() { return this.account; }

    /** The trading socket, for the live ticks of the signal details screen. */
    public final TradingClient getTradingService() { return this.trading; }

    /**
     * loadProfile and loadPosition each build their own loadAccount chain.
     */
    public final x1.m_2<Account> loadProfile() { return loadAccount(); }

    public final x1.m_2<Account> loadPosition() { return loadAccount(); }

    @SuppressWarnings("unchecked")
    public final x1.m_2<AuthToken> fetchToken() { return (x1.m_2) fetchAccountInfo(); }

    /**
     * Hands its argument to login, which caches it as the token and subscribes the pairs.
     */
    public final void setServerUrl(String token) { login(token); }

    /**
     * Changes nothing; it returns loginState, as getLoginState and observeAuthorized do.
     */
    public final v1.g_2<Boolean> clear() { return this.loginState; }

    public final v1.g_2<Boolean> observeAuthorized() { return this.loginState; }

    /**
     * Unwraps the account info reply: a Failure is rethrown as an Exception named after its error,
     * and a Success gives its value.
     */
    private static final class UnwrapAccountInfo extends Lambda<AccountInfo>
            implements Function1<Result<AccountInfo>, AccountInfo> {
        static final UnwrapAccountInfo INSTANCE = new UnwrapAccountInfo();

        UnwrapAccountInfo() {
            super(1);
        }

        @Override
        public final AccountInfo invoke(Result<AccountInfo> it) {
            try {
                Intrinsics.e(it, "it");
                if (it instanceof Result.Failure) {
                    throw new Exception(((Result.Failure) it).getError().name());
                }
                return (AccountInfo) ((Result.Success) it).getValue();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    private static final class AccountInfoFallback extends Lambda<AccountInfo>
            implements Function1<Throwable, AccountInfo> {
        static final AccountInfoFallback INSTANCE = new AccountInfoFallback();

        AccountInfoFallback() {
            super(1);
        }

        @Override
        public final AccountInfo invoke(Throwable it) {
            Intrinsics.e(it, "it");
            return new AccountInfo("");
        }
    }

    /**
     * Adapts the caller's request function, passing it the token string from TokenLookup.
     */
    private static final class RequestCall extends Lambda implements Function1 {
        final Function1 request;

        RequestCall(Function1 request) {
            super(1);
            this.request = request;
        }

        @Override
        public Object invoke(Object o) {
            return invoke((String) o);
        }

        public final x1.m_2 invoke(String it) {
            Intrinsics.e(it, "it");
            return (x1.m_2) this.request.invoke(it);
        }
    }

    /**
     * A Failure becomes an Exception whose message is the error's name, such as AUTH, which
     * AuthErrorHandler checks. A Result that is neither Failure nor Success fails the cast.
     */
    private static final class UnwrapResult extends Lambda implements Function1 {
        static final UnwrapResult INSTANCE = new UnwrapResult();

        UnwrapResult() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Result) o);
        }

        public final Object invoke(Result it) {
            try {
                Intrinsics.e(it, "it");
                if (it instanceof Result.Failure) {
                    throw new Exception(((Result.Failure) it).getError().name());
                }
                return ((Result.Success) it).getValue();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * Runs the caller's callback for its side effect, then returns the same value so the chain
     * still yields it.
     */
    private static final class SuccessCallback extends Lambda implements Function1 {
        final Function1 onSuccess;

        SuccessCallback(Function1 onSuccess) {
            super(1);
            this.onSuccess = onSuccess;
        }

        @Override
        public final Object invoke(Object it) {
            Intrinsics.e(it, "it");
            this.onSuccess.invoke(it);
            return it;
        }
    }

    /**
     * Puts each quote into QuoteCache by symbol; a later quote with the same symbol in the list
     * overwrites the earlier one.
     */
    private static final class CacheQuotes extends Lambda implements Function1 {
        static final CacheQuotes INSTANCE = new CacheQuotes();

        CacheQuotes() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            cacheAll((List) o);
            return Unit.INSTANCE;
        }

        public final void cacheAll(List<Quote> it) {
            Intrinsics.e(it, "it");
            for (Quote quote : it) {
                QuoteCache.INSTANCE.put(quote);
            }
        }
    }
}
