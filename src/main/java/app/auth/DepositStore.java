/*
 * Maps incoming actions from getActions to DepositResult objects that are pushed to getViewStates.
 * A TradingRepository supplies profile, balance, token and login status, and an AtomicReference
 * holds the current DepositState. InitAction starts from the cached profile and balance, fetches a
 * token that ApplyTokenAction writes into the state, then reloads profile and balance. RetryAction
 * emits IdleResult and calls logout, and SubmitDepositAction emits the stored token. Helper
 * classes reach the private fields through the static accessors at the end of the class.
 */
package app.auth;

import account.Account;
import account.AccountBalance;
import app.market.TradingRepository;
import app.mvi.Interactor;
import icons.TradeFlowExtensions;
import id.n_2;
import java.util.concurrent.atomic.AtomicReference;
import td.l_2;
import util.k_2;
import util.m_2;
import v1.q_2;
import w1.o_2;
import x1.f_2;
import x1.i_2;
import x1.s_2;

public final class DepositStore extends Interactor<Object, DepositStore.DepositAction, DepositStore.DepositResult> {
    /**
     * Source of cached and freshly loaded profile and balance, token fetch, login check and
     * logout; helpers reach it through getProfileService.
     */
    private final TradingRepository profileService;
    /**
     * Holds an immutable DepositState. ApplyTokenAction replaces it with a new instance and the
     * submit branch reads it, so readers always get a whole state object.
     */
    private final AtomicReference<DepositState> state;

    /**
     * Each call builds a new ActionHandler and applies it to getActions. IgnoreErrorHandler, which
     * takes a Throwable, is passed alongside. The result goes to q_2.b with fixed trailing
     * arguments.
     */
    @Override
    public t1.c_2 createDisposer() {
        // Turns every action into a completable stream that pushes its results to the view states
        final class ActionHandler extends m_2<v1.g_2<? extends Object>> implements l_2<DepositAction, v1.g_2<? extends Object>> {
            ActionHandler() {
                super(1);
            }

            /**
             * Chooses the branch by the action's runtime class. DepositAction's constructor is
             * private, so only its three nested classes can extend it, and the throw of n_2 is
             * reached only by an action that is none of them.
             */
            @Override
            public final v1.g_2<Object> N(DepositAction action) {
                // Each branch leaves its finished chain in flatMap for the final x1.b_2.a wrap.
                // The retry branch does not use stream or consumer.
                x1.m_2 stream;
                l_2 consumer;
                x1.m_2 flatMap;

                k_2.e(action, "action");
                // The helpers' parameter types fix the order of steps. InitProfileMapper takes the
                // InitResult and returns fetchToken, and ApplyTokenAction stores the AuthToken.
                // InitBalanceMapper returns loadProfile, and ProfileLoadedMapper wraps the
                // Account. BalanceMapper returns loadBalance, and BalanceLoadedMapper wraps the
                // balance together with the current profile. Three forwarders send the InitResult,
                // ProfileLoadedResult and BalanceLoadedResult to the view states.
                if (action instanceof DepositAction.InitAction) {
                    // Emits the cached data, fetches the web token, then reloads profile and balance
                    stream = x1.l_2.a(
                            x1.d_2.b(
                                    i_2.a(
                                            f_2.a(
                                                    x1.d_2.b(
                                                            i_2.a(
                                                                    f_2.a(
                                                                            TradeFlowExtensions.mapObservable(
                                                                                    f_2.a(
                                                                                            x1.d_2.b(
                                                                                                    s_2.b(new DepositResult.InitResult(profileService.getProfile(), profileService.getBalance())),
                                                                                                    new InitResultForwarder(getView(DepositStore.this))
                                                                                            ),
                                                                                            new InitProfileMapper(DepositStore.this)
                                                                                    ),
                                                                                    o_2.a(),
                                                                                    new ApplyTokenAction(DepositStore.this)
                                                                            ),
                                                                            new InitBalanceMapper(DepositStore.this)
                                                                    ),
                                                                    ProfileLoadedMapper.INSTANCE
                                                            ),
                                                            new ProfileResultForwarder(getView(DepositStore.this))
                                                    ),
                                                    new BalanceMapper(DepositStore.this)
                                            ),
                                            new BalanceLoadedMapper(DepositStore.this)
                                    ),
                                    new BalanceResultForwarder(getView(DepositStore.this))
                            ),
                            new ErrorToIdleResult(DepositStore.this)
                    );
                    // This is the only forwarder applied outside the ErrorToIdleResult step, so it
                    // wraps the fallback result as well as the normal ones.
                    consumer = new StateResultForwarder(getView(DepositStore.this));
                    flatMap = x1.d_2.b(stream, consumer);
                } else if (action instanceof DepositAction.RetryAction) {
                    // The IdleResult singleton goes through DepositResultForwarder and then to
                    // ResetProfileAction, which calls logout on the repository.
                    flatMap = i_2.a(
                            x1.d_2.b(
                                    s_2.b(DepositResult.IdleResult.INSTANCE),
                                    new DepositResultForwarder(getView(DepositStore.this))
                            ),
                            new ResetProfileAction(DepositStore.this)
                    );
                } else if (action instanceof DepositAction.SubmitDepositAction) {
                    // The token is read when the submit action is handled. It is whatever
                    // ApplyTokenAction last stored, or the empty string set at construction if no
                    // token has been applied.
                    stream = s_2.b(new DepositResult.DepositedResult(state.get().getWebToken()));
                    consumer = new ClearResultForwarder(getView(DepositStore.this));
                    flatMap = x1.d_2.b(stream, consumer);
                } else {
                    throw new n_2();
                }
                return x1.b_2.a(flatMap);
            }
        }
        return q_2.b(
            v1.n_2.a(
            v1.c_2.a(
                getActions(),
                new ActionHandler()
            ),
                IgnoreErrorHandler.INSTANCE
        ), false, null, null, null, null, 31, null);
    }

    public DepositStore(TradingRepository profileService) {
        super();
        k_2.e(profileService, "profileService");
        this.profileService = profileService;
        // With DepositState(null, 1, null), 1 & 1 is 1, so bit 0 is set and the null is replaced
        // by the empty string. getWebToken returns "" until a token is applied.
        state = new AtomicReference<>(new DepositState(null, 1, null));
    }

    /**
     * Actions carry no data, so a single INSTANCE per kind is shared by all callers.
     */
    public static abstract class DepositAction {
        private DepositAction() {}
        public static final class InitAction extends DepositAction {
            public static final InitAction INSTANCE = new InitAction();

            private InitAction() {
                super();
            }
        }
        public static final class SubmitDepositAction extends DepositAction {
            public static final DepositStore.DepositAction.SubmitDepositAction INSTANCE = new DepositStore.DepositAction.SubmitDepositAction();

            private SubmitDepositAction() {
                super();
            }
        }
        public static final class RetryAction extends DepositAction {
            public static final RetryAction INSTANCE = new RetryAction();

            private RetryAction() {
                super();
            }
        }
    }

    /**
     * IdleResult is a singleton. The other results are value classes whose equals and hashCode use
     * every field they hold.
     */
    public static abstract class DepositResult {
        private DepositResult() {}
        public static final class IdleResult extends DepositResult {
            public static final DepositStore.DepositResult.IdleResult INSTANCE = new DepositStore.DepositResult.IdleResult();

            private IdleResult() {
                super();
            }
        }


        /**
         * Neither field is checked in the constructor, and equals and hashCode accept null. The
         * repository's cached values are passed straight in here.
         */
        public static final class InitResult extends DepositResult {
            private final Account profile;
            private final AccountBalance balance;
            public final AccountBalance getBalance() {
                return this.balance;
            }
            public final Account getProfile() {
                return this.profile;
            }
            public InitResult(Account profile, AccountBalance balance) {
                super();
                this.profile = profile;
                this.balance = balance;
            }
            @Override
            public boolean equals(Object o) {
                if(this == o) return true;
                if(!(o instanceof InitResult)) return false;
                DepositStore.DepositResult.InitResult other = (DepositStore.DepositResult.InitResult)o;
                if(!k_2.a(profile, other.profile)) return false;
                return k_2.a(balance, other.balance);
            }
            @Override
            public int hashCode() {
                // For example, a null profile and a balance hashing to 7 give 0 * 31 + 7 = 7. A
                // profile hashing to 2 with the same balance gives 69.
                return ((profile == null ? 0 : profile.hashCode()) * 31 + (balance == null ? 0 : balance.hashCode()));
            }
            @Override
            public String toString() {
                return "Init(profile=" + profile + ", "+ "balance=" + balance + ")";
            }
        }


        /**
         * Profile may be null and then hashes to 0. Balance goes through k_2.e and is hashed
         * without a null branch.
         */
        public static final class BalanceLoadedResult extends DepositResult {
            private final AccountBalance balance;
            private final Account profile;
            public final Account getProfile() {
                return this.profile;
            }
            public final AccountBalance getBalance() {
                return this.balance;
            }

            public BalanceLoadedResult(AccountBalance balance, Account profile) {
                super();
                k_2.e(balance, "balance");
                this.balance = balance;
                this.profile = profile;
            }
            @Override
            public boolean equals(Object o) {
                if(this == o) return true;
                if(!(o instanceof BalanceLoadedResult)) return false;
                DepositStore.DepositResult.BalanceLoadedResult other = (DepositStore.DepositResult.BalanceLoadedResult)o;
                if(!k_2.a(balance, other.balance)) return false;
                return k_2.a(profile, other.profile);
            }
            @Override
            public int hashCode() {
                return (balance.hashCode() * 31 + (profile == null ? 0 : profile.hashCode()));
            }
            @Override
            public String toString() {
                return "BalanceLoaded(balance=" + balance + ", "+ "profile=" + profile + ")";
            }
        }



        /**
         * Equality and hash depend on the profile alone, and hashCode has no null branch.
         */
        public static final class ProfileLoadedResult extends DepositResult {
            private final Account profile;
            public final Account getProfile() {
                return this.profile;
            }

            public ProfileLoadedResult(Account profile) {
                super();
                k_2.e(profile, "profile");
                this.profile = profile;
            }
            @Override
            public boolean equals(Object o) {
                if(this == o) return true;
                if(!(o instanceof ProfileLoadedResult)) return false;
                DepositStore.DepositResult.ProfileLoadedResult other =(DepositStore.DepositResult.ProfileLoadedResult)o;
                return k_2.a(profile, other.profile);
            }
            @Override
            public int hashCode() {
                return this.profile.hashCode();
            }
            @Override
            public String toString() {
                return "ProfileLoaded(profile=" + profile + ")";
            }
        }



        public static final class DepositedResult extends DepositResult {
            private final String token;

            public DepositedResult(String token) {
                super();
                k_2.e(token, "token");
                this.token = token;
            }
            public final String getToken() {
                return this.token;
            }
            @Override
            public boolean equals(Object o) {
                if(this == o) return true;
                if(!(o instanceof DepositedResult)) return false;
                DepositStore.DepositResult.DepositedResult other = (DepositStore.DepositResult.DepositedResult)o;
                return k_2.a(token, other.token);
            }
            @Override
            public int hashCode() {
                return this.token.hashCode();
            }
            @Override
            public String toString() {
                return "Deposit(token=" + token + ")";
            }
        }
    }
    /**
     * The single final field makes the state immutable, so each change builds a new instance
     * through withWebToken, and that instance is what the AtomicReference swaps in.
     */
    public static final class DepositState {
        private final String webToken;
        public final DepositStore.DepositState withWebToken(String webToken) {
            k_2.e(webToken, "webToken");
            DepositStore.DepositState ret = new DepositState(webToken);
            return ret;
        }
        /**
         * Passes mask 1, so a default state has the empty token, the same as the store's initial
         * one.
         */
        public DepositState() {
            this(null, 1, null);
        }
        public DepositState(String webToken) {
            super();
            k_2.e(webToken, "webToken");
            this.webToken = webToken;
        }
        // Bit 0 of the mask selects the default empty token
        public DepositState(String webToken, int defaults, ud.g_2 marker) {
            this((defaults & 1) != 0 ? "" : webToken);
        }

        public final String getWebToken() { return webToken; }
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DepositState)) return false;
            DepositState other = (DepositState)o;
            return k_2.a(webToken, other.webToken);
        }
        @Override
        public int hashCode() {
            return webToken.hashCode();
        }
        @Override
        public String toString() {
            return "State(webToken=" + webToken + ")";
        }
    }

    /**
     * These static accessors let the package's helper classes read the store's private members.
     */
    public static final TradingRepository getProfileService(DepositStore store) {
        return store.profileService;
    }

    public static final AtomicReference getState(DepositStore store) {
        return store.state;
    }

    /**
     * Returns the base class's view states, which every forwarder in the package is built with.
     */
    public static final z1.a_2 getView(DepositStore store) {
        return store.getViewStates();
    }
}
