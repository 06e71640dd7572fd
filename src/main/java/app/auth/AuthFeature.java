/*
 * Turns screen actions into a sequence of screen states for a login screen. Init reads one flag
 * from the SettingsStore and emits Initialized. ClickAuth emits Loading, then posts a LoginRequest
 * through MarketApi and hands the returned token to the TradingRepository. It then calls
 * loadPosition, loadQuotes and loadBalance in that order before emitting Ready, and any failure on
 * that chain becomes AuthError. Each resulting state is passed to getViewStates().g, and all of
 * this wiring is built inside createDisposer.
 */
package app.auth;

import account.AuthToken;
import account.LoginRequest;

import app.market.MarketApi;
import app.market.SettingsStore;
import app.market.TradingRepository;

import app.mvi.Interactor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.Objects;

import network.client.ErrorType;
import network.client.Result;

import v1.q_2;
import v1.w_2;

import x1.f_2;
import x1.i_2;
import x1.s_2;

/**
 * The three collaborators are used only from the lambdas built in createDisposer.
 */
public final class AuthFeature extends Interactor<Object, AuthFeature.Action, AuthFeature.State> {

    /**
     * Receives the login token, then serves the three profile loads that follow a successful
     * login.
     */
    private final TradingRepository profileService;
    /**
     * Read on each Init to choose the Initialized flag.
     */
    private final SettingsStore cacheService;
    /**
     * Performs the login request; its Result decides whether the chain continues or fails.
     */
    private final MarketApi apiService;

    /**
     * The parameter order differs from the field order: profileService is the TradingRepository
     * passed last.
     */
    public AuthFeature(SettingsStore cacheService,
                       MarketApi apiService,
                       TradingRepository profileService) {
        this.cacheService = cacheService;
        this.apiService = apiService;
        this.profileService = profileService;
    }

    /**
     * The private constructor limits subclasses to those nested in AuthFeature, so the two
     * instanceof checks in createDisposer cover every non-null Action.
     */
    public static abstract class Action {
        private Action() {}

        public static final class Init extends Action {
            /**
             * Init carries no data, so one shared instance serves every dispatch; createDisposer
             * matches it by type.
             */
            public static final Init INSTANCE = new Init();

            private Init() {
                super();
            }
        }

        /**
         * Holds the account number and password that createDisposer copies unchanged into a
         * LoginRequest.
         */
        public static final class ClickAuth extends Action {
            private final int account;
            private final String password;

            public ClickAuth(int account, String password) {
                super();
                this.account = account;
                this.password = password;
            }

            public final int getAccount() {
                return account;
            }

            public final String getPassword() {
                return password;
            }

            /**
             * Two clicks with the same account and password are equal; the password is compared
             * with Objects.equals, so two null passwords also match.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ClickAuth)) return false;
                ClickAuth other = (ClickAuth) o;
                if (account != other.account) return false;
                if (!Objects.equals(password, other.password)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = account;
                result = 31 * result + password.hashCode();
                return result;
            }

            @Override
            public String toString() {
                return "ClickAuth(" + "account=" + account + ", password=" + password + ')';
            }
        }
    }

    /**
     * As with Action, the private constructor keeps the State kinds to the four nested here.
     */
    public static abstract class State {
        private State() {}

        /**
         * Emitted first on every ClickAuth, ahead of the login request.
         */
        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();

            private Loading() {
                super();
            }
        }

        /**
         * Emitted only after loadBalance, the last of the three profile loads, has returned.
         */
        public static final class Ready extends State {
            public static final Ready INSTANCE = new Ready();

            private Ready() {
                super();
            }
        }

        /**
         * The final state of a ClickAuth whose chain failed at any step.
         */
        public static final class AuthError extends State {
            /**
             * True only when the failure message equals "auth". The Result handler sets that
             * message only for ErrorType.AUTH, so other error types give false, and so do
             * exceptions from later steps unless their message is "auth".
             */
            private final boolean wrongData;

            public AuthError(boolean wrongData) {
                super();
                this.wrongData = wrongData;
            }

            public final boolean getWrongData() {
                return wrongData;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof AuthError)) return false;
                AuthError other = (AuthError) o;
                if (wrongData != other.wrongData) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Returns 1 or 0, which agrees with equals on the single boolean.
                return (wrongData ? 1 : 0);
            }

            @Override
            public String toString() {
                return "AuthError(" + "wrongData=" + wrongData + ')';
            }
        }

        public static final class Initialized extends State {
            /**
             * Taken directly from cacheService.isPremium() on Init.
             */
            private final boolean isEU;

            public Initialized(boolean isEU) {
                super();
                this.isEU = isEU;
            }

            public final boolean getIsEU() {
                return isEU;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Initialized)) return false;
                Initialized other = (Initialized) o;
                if (isEU != other.isEU) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return (isEU ? 1 : 0);
            }

            @Override
            public String toString() {
                return "Init(" + "isEU=" + isEU + ')';
            }
        }
    }

    /*═══════════════════════════════════════*
                      Feature
     *═══════════════════════════════════════*/

    @Override
    public t1.c_2 createDisposer() {
        // Each action from getActions() goes through the lambda below. The trailing lambda answers
        // any Throwable with Unit and does nothing else.
        return q_2.b(v1.n_2.a(v1.c_2.a(getActions(), (Action action) -> {
            if (action instanceof Action.Init) {
                // Init makes no request, so its single Initialized state goes straight to the
                // view-state handler.
                return v1.a_2.a(
                        w_2.c(new State.Initialized(cacheService.isPremium())),
                        (State reduced) -> {
                            getViewStates().g(reduced);
                            return Unit.INSTANCE;
                        }
                );
            }
            // The lambda parameter types follow the listed order: Loading, then Result<AuthToken>,
            // then AuthToken through the profile loads. Reordering steps changes what each one
            // receives.
            if (action instanceof Action.ClickAuth) {
                // Loading -> login -> store token -> load profile data -> Ready, errors become AuthError
                return x1.b_2.a(
                        x1.d_2.b(
                                x1.l_2.a(
                                        i_2.a(
                                                f_2.a(
                                                        f_2.a(
                                                                f_2.a(
                                                                        x1.d_2.b(
                                                                                i_2.a(
                                                                                        f_2.a(
                                                                                                x1.d_2.b(
                                                                                                        s_2.b(State.Loading.INSTANCE),
                                                                                                        (State reduced) -> {
                                                                                                            // Reports Loading from the innermost step, which the
                                                                                                            // login lambda wraps.
                                                                                                            getViewStates().g(reduced);
                                                                                                            return Unit.INSTANCE;
                                                                                                        }
                                                                                                ),
                                                                                                (State.Loading it) -> apiService.postRequest(new LoginRequest(
                                                                                                        ((Action.ClickAuth) action).getAccount(),
                                                                                                        ((Action.ClickAuth) action).getPassword()))
                                                                                        ),
                                                                                        (Result<AuthToken> r) -> {
                                                                                            // Unwraps the token on success; the cast is
                                                                                            // unchecked because the Result is used raw.
                                                                                            if (r instanceof Result.Success) {
                                                                                                return (AuthToken) ((Result.Success) r).getValue();
                                                                                            }
                                                                                            if (r instanceof Result.Failure) {
                                                                                                ErrorType error = ((Result.Failure) r).getError();
                                                                                                // The exception message is "auth" for ErrorType.AUTH
                                                                                                // and empty for other errors. The error lambda later
                                                                                                // compares that text to set AuthError.wrongData, so
                                                                                                // renaming it here breaks that test. Exception is
                                                                                                // checked, and sneakyThrow lets this lambda throw it
                                                                                                // without declaring it.
                                                                                                throw sneakyThrow(new Exception(error == ErrorType.AUTH ? "auth" : ""));
                                                                                            }
                                                                                            // Reached only when r is neither Success nor
                                                                                            // Failure, for example when r is null.
                                                                                            throw new NoWhenBranchMatchedException();
                                                                                        }
                                                                                ),
                                                                                (AuthToken it) -> {
                                                                                    // The token string is handed to setServerUrl before
                                                                                    // any of the three loads below.
                                                                                    profileService.setServerUrl(it.getToken());
                                                                                    return Unit.INSTANCE;
                                                                                }
                                                                        ),
                                                                        (AuthToken it) -> profileService.loadPosition()
                                                                ),
                                                                it -> profileService.loadQuotes()
                                                        ),
                                                        it -> profileService.loadBalance()
                                                ),
                                                it -> State.Ready.INSTANCE
                                        ),
                                        (Throwable it) -> new State.AuthError(Objects.equals(it.getMessage(), "auth"))
                                ),
                                (State reduced) -> {
                                    // Both Ready and AuthError reach the view states through this
                                    // one handler.
                                    getViewStates().g(reduced);
                                    return Unit.INSTANCE;
                                }
                        )
                );
            }
            // Only a null action gets past both checks, since Action has no other subclasses.
            throw new NoWhenBranchMatchedException();
        }), (Throwable it) -> Unit.INSTANCE), false, null, null, null, null, 31, null);
    }

    /* Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the given Throwable is thrown as it is. Callers infer T as
        // RuntimeException, and the RuntimeException return type lets them write throw
        // sneakyThrow(...) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
