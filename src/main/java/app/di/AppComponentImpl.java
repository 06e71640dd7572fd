package app.di;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.priverex.mobile.MainActivity;
import com.priverex.mobile.di.App;
import com.priverex.mobile.notification.FirebaseMessagingService;

import about.AboutFeatureFactory;
import about.AboutFragment;
import about.AboutFragmentInjector;
import about.AboutStoreFactory;
import account.AccountFeatureFactory;
import account.AccountFragment;
import account.AccountFragmentInjector;
import account.AccountStoreFactory;
import account.BalanceFeatureFactory;
import account.BalanceFragment;
import account.BalanceFragmentInjector;
import account.BalanceStoreFactory;
import account.BonusFeatureFactory;
import account.BonusFragment;
import account.BonusFragmentInjector;
import account.BonusStoreFactory;
import accountlogic.AccountFeature;
import accountlogic.BalanceFeature;
import accountlogic.BonusFeature;
import activity.MainActivityInjector;
import alerts.AlertsFeatureFactory;
import alerts.AlertsFragment;
import alerts.AlertsFragmentInjector;
import alerts.AlertsStoreFactory;
import remote.AccountApiClient;
import remote.BannerApiClient;
import remote.BonusApiClient;
import remote.RegionApiClient;
import base.BaseDialogFragmentInjector;
import base.BaseFragmentInjector;
import base.InjectingFragmentInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.market.FirebaseTopicSubscriber;
import app.market.MarketApi;
import app.market.PromoRepository;
import app.market.RelativeTimeFormatter;
import app.market.SettingsStore;
import app.market.SignalsService;
import app.market.TheoryRepository;
import app.market.TradingClient;
import app.market.TradingRepository;
import history.HistoryFeatureFactory;
import history.HistoryFragment;
import history.HistoryFragmentInjector;
import history.HistoryStoreFactory;
import historylogic.HistoryFeature;
import home.HomeFeatureFactory;
import home.HomeFragment;
import home.HomeFragmentInjector;
import home.HomeStoreFactory;
import home.OverviewFeatureFactory;
import home.OverviewFragment;
import home.OverviewFragmentInjector;
import home.OverviewStoreFactory;
import homelogic.HomeFeature;
import homelogic.OverviewFeature;
import java.util.Map;
import javax.inject.Provider;
import learninglogic.LessonDetailsFeature;
import learninglogic.LessonsFeature;
import learninglogic.NewsFeature;
import learninglogic.TheoryFeature;
import learninglogic.TheoryListFeature;
import lessons.LessonDetailsFeatureFactory;
import lessons.LessonDetailsFragment;
import lessons.LessonDetailsFragmentInjector;
import lessons.LessonDetailsStoreFactory;
import lessons.LessonsFeatureFactory;
import lessons.LessonsFragment;
import lessons.LessonsFragmentInjector;
import lessons.LessonsStoreFactory;
import market.MarketFeatureFactory;
import market.MarketFragment;
import market.MarketFragmentInjector;
import market.MarketStoreFactory;
import marketlogic.AboutFeature;
import marketlogic.AlertsFeature;
import marketlogic.MarketFeature;
import app.messaging.MessagingServiceAccessors;
import navigation.Navigator;
import navigation.Router;
import news.NewsFeatureFactory;
import news.NewsFragment;
import news.NewsFragmentInjector;
import news.NewsStoreFactory;
import signals.SignalDetailsFeatureFactory;
import signals.SignalDetailsFragment;
import signals.SignalDetailsFragmentInjector;
import signals.SignalDetailsStoreFactory;
import signals.SignalDialogFeatureFactory;
import signals.SignalDialogFragment;
import signals.SignalDialogFragmentInjector;
import signals.SignalDialogStoreFactory;
import signals.SignalsFeatureFactory;
import signals.SignalsFragment;
import signals.SignalsFragmentInjector;
import signals.SignalsStoreFactory;
import signalslogic.SignalDetailsFeature;
import signalslogic.SignalDialogFeature;
import signalslogic.SignalsFeature;
import store.Store;
import theory.TheoryFeatureFactory;
import theory.TheoryFragment;
import app.prisalin.TheoryFragmentInjector;
import theory.TheoryListFeatureFactory;
import theory.TheoryListFragment;
import theory.TheoryListFragmentInjector;
import theory.TheoryListStoreFactory;
import theory.TheoryStoreFactory;
import trades.ClosedTradesFeatureFactory;
import trades.ClosedTradesFragment;
import trades.ClosedTradesFragmentInjector;
import trades.ClosedTradesStoreFactory;
import trades.OpenTradesFeatureFactory;
import trades.OpenTradesFragment;
import trades.OpenTradesFragmentInjector;
import trades.OpenTradesStoreFactory;
import trades.PendingTradesFeatureFactory;
import trades.PendingTradesFragment;
import trades.PendingTradesFragmentInjector;
import trades.PendingTradesStoreFactory;
import trades.TradeDetailsFeatureFactory;
import trades.TradeDetailsFragment;
import trades.TradeDetailsFragmentInjector;
import trades.TradeDetailsStoreFactory;
import trades.TradeListFragmentInjector;
import trades.TradesFeatureFactory;
import trades.TradesFragment;
import trades.TradesFragmentInjector;
import trades.TradesStoreFactory;
import tradeslogic.TradeDetailsFeature;
import tradeslogic.TradeListFeature;
import tradeslogic.TradesFeature;

/**
 * Root object graph for the application. Every provider field here is created once in initialize
 * and shared by all nested components, so activity, fragment and service injections all draw from
 * the same app-wide instances.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<ActivityComponent.Builder> activityBuilderProvider;
    private Provider<MessagingInjector.Factory> messagingBuilderProvider;
    /**
     * Each field holds the type in its type parameter, whatever its name says: settingsProvider
     * yields the Navigator, notificationHelperProvider the SettingsStore, analyticsProvider the
     * TradingClient, imageLoaderProvider the RelativeTimeFormatter. Wire by type, not by name.
     */
    private Provider<Navigator> settingsProvider;
    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<SettingsStore> notificationHelperProvider;
    private Provider<MarketApi> sessionProvider;
    private Provider<FirebaseTopicSubscriber> clockProvider;
    private Provider<SignalsService> messageHandlerProvider;
    private Provider<TradingClient> analyticsProvider;
    private Provider<TradingRepository> apiProvider;
    private Provider<PromoRepository> cacheProvider;
    private Provider<RegionApiClient> networkProvider;
    private Provider<Router> tokenProvider;
    private Provider<BannerApiClient> storageProvider;
    private Provider<RelativeTimeFormatter> imageLoaderProvider;
    private Provider<TheoryRepository> repositoryProvider;
    private Provider<AccountApiClient> mapperProvider;
    private Provider<BonusApiClient> formatterProvider;

    /**
     * Private so that instances come only from AppComponentBuilder.build, which has already
     * rejected a missing Application.
     */
    private AppComponentImpl(Application application) {
        initialize(application);
    }

    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Builds a fresh DispatchingAndroidInjector on each call. The string-keyed map is empty, so
     * dispatch uses only the class-keyed entries from injectorFactoryMap.
     */
    private DispatchingAndroidInjector<Object> createInjectorMap() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Order matters. Each create call below receives the provider field as it stands at that
     * moment. A provider passed before its own line has run would be captured as null and fail on
     * first get.
     */
    private void initialize(final Application application) {
        // Not memoized: every get returns a new builder, so each MainActivity injection gets its
        // own ActivityComponentImpl.
        this.activityBuilderProvider =
                new Provider<ActivityComponent.Builder>() {
                    @Override
                    public ActivityComponent.Builder get() {
                        return new ActivityComponentBuilder();
                    }
                };
        // Also unmemoized, giving each FirebaseMessagingService injection a new factory.
        this.messagingBuilderProvider =
                new Provider<MessagingInjector.Factory>() {
                    @Override
                    public MessagingInjector.Factory get() {
                        return new MessagingServiceInjectorFactory();
                    }
                };
        // DoubleCheck memoizes. The Navigator is built on the first get, then the same instance is
        // returned for the life of this component, including across threads.
        this.settingsProvider = DoubleCheck.provider(NavigatorModule_Settings.create());
        // Wraps the Application passed to the builder as-is. It is not lazy and is never rebuilt.
        this.applicationProvider = InstanceFactory.create(application);
        // Must come before notificationHelperProvider, imageLoaderProvider and repositoryProvider,
        // which all take contextProvider.
        this.contextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationProvider));
        this.notificationHelperProvider = DoubleCheck.provider(NotificationHelperModule_Provide.create(contextProvider));
        this.sessionProvider = DoubleCheck.provider(SessionModule_Provide.create());
        this.clockProvider = DoubleCheck.provider(ClockModule_Provide.create());
        // Depends on the three providers assigned just above. Moving this line higher would hand
        // it null providers.
        this.messageHandlerProvider = DoubleCheck.provider(MessageModule_Handler.create(notificationHelperProvider, sessionProvider, clockProvider));
        this.analyticsProvider = DoubleCheck.provider(AnalyticsModule_Provide.create());
        // Needs analyticsProvider, so it stays below that assignment, along with
        // notificationHelperProvider and sessionProvider.
        this.apiProvider = DoubleCheck.provider(ApiModule_Provide.create(notificationHelperProvider, sessionProvider, analyticsProvider));
        this.cacheProvider = DoubleCheck.provider(CacheModule_Provide.create());
        this.networkProvider = DoubleCheck.provider(NetworkModule_Provide.create());
        this.tokenProvider = DoubleCheck.provider(TokenModule_Token.create());
        this.storageProvider = DoubleCheck.provider(StorageModule_Storage.create());
        // The RelativeTimeFormatter singleton is built from contextProvider. History, lesson and
        // signal fragments all receive this one instance.
        this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderModule_ProvideFactory.create(contextProvider));
        this.repositoryProvider = DoubleCheck.provider(RepositoryModule_Repository.create(contextProvider));
        this.mapperProvider = DoubleCheck.provider(MapperModule_Provide.create());
        this.formatterProvider = DoubleCheck.provider(FormatterModule_Provide.create());
    }

    /**
     * Gives App an injector that can serve only the classes listed in this component's
     * injectorFactoryMap.
     */
    private App injectApp(App instance) {
        AppInjector.inject(instance, createInjectorMap());
        return instance;
    }

    /**
     * Only MainActivity and FirebaseMessagingService can be dispatched at this level. Fragments
     * are reachable only through the nested maps. ImmutableMap.of throws if two keys are equal.
     * The raw Provider casts skip generic checking, so each key must be paired with the factory
     * for that same class; a wrong pair fails only when that class is injected.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) activityBuilderProvider, FirebaseMessagingService.class, (Provider) messagingBuilderProvider);
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Rejects a null activity with a NullPointerException. Each call builds a new activity
     * component.
     */
    private final class ActivityComponentBuilder implements ActivityComponent.Builder {
        @Override
        public ActivityComponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivityComponentImpl(activity);
        }
    }

    /**
     * Non-static inner class, so it reads the app-wide providers directly. It adds only the
     * factory for HomeFragment components.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private Provider<HomeFragmentComponent.Factory> homeFragmentComponentFactoryProvider;

        private ActivityComponentImpl(MainActivity activity) {
            initialize(activity);
        }

        /**
         * Same shape as the app-level injector, but backed by this component's larger map.
         */
        private DispatchingAndroidInjector<Object> createInjectorMap() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * The activity argument is not kept. Only the HomeFragment factory provider is set up
         * here, and it is unmemoized, so each HomeFragment gets its own component.
         */
        private void initialize(MainActivity activity) {
            this.homeFragmentComponentFactoryProvider =
                    new Provider<HomeFragmentComponent.Factory>() {
                        @Override
                        public HomeFragmentComponent.Factory get() {
                            return new HomeFragmentComponentFactory();
                        }
                    };
        }

        /**
         * MainActivity receives an injector that can dispatch HomeFragment in addition to the two
         * app-level classes.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivityInjector.injectAndroidInjector(instance, createInjectorMap());
            return instance;
        }

        /**
         * Repeats the two app-level entries so this injector can still serve them. Adding a key
         * that is already present makes ImmutableMap.of throw.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) activityBuilderProvider, FirebaseMessagingService.class, (Provider) messagingBuilderProvider, HomeFragment.class, (Provider) homeFragmentComponentFactoryProvider);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Component for one HomeFragment. It owns the HomeFeature and its Store and supplies
         * factories for every fragment injected beneath it. All of those child components are
         * inner classes that read both this component's fields and the app-wide providers.
         */
        private final class HomeFragmentComponentImpl implements HomeFragmentComponent {
            private Provider<SignalsFragmentComponent.Factory> signalsFragmentComponentFactoryProvider;
            private Provider<SignalDetailsFragmentComponent.Factory> signalDetailsFragmentComponentFactoryProvider;
            private Provider<NewsFragmentComponent.Factory> newsFragmentComponentFactoryProvider;
            private Provider<AlertsFragmentComponent.Factory> alertsFragmentComponentFactoryProvider;
            private Provider<LessonsFragmentComponent.Factory> lessonsFragmentComponentFactoryProvider;
            private Provider<LessonDetailsFragmentComponent.Factory> lessonDetailsFragmentComponentFactoryProvider;
            private Provider<TheoryListFragmentComponent.Factory> theoryListFragmentComponentFactoryProvider;
            private Provider<TheoryFragmentComponent.Factory> theoryFragmentComponentFactoryProvider;
            private Provider<AboutFragmentComponent.Factory> aboutFragmentComponentFactoryProvider;
            private Provider<MarketFragmentComponent.Factory> marketFragmentComponentFactoryProvider;
            private Provider<OverviewFragmentComponent.Factory> overviewFragmentComponentFactoryProvider;
            private Provider<AccountFragmentComponent.Factory> accountFragmentComponentFactoryProvider;
            private Provider<BonusFragmentComponent.Factory> bonusFragmentComponentFactoryProvider;
            private Provider<BalanceFragmentComponent.Factory> balanceFragmentComponentFactoryProvider;
            private Provider<SignalDialogFragmentComponent.Factory> signalDialogFragmentComponentFactoryProvider;
            private Provider<TradesFragmentComponent.Factory> tradesFragmentComponentFactoryProvider;
            private Provider<OpenTradesFragmentComponent.Factory> openTradesFragmentComponentFactoryProvider;
            private Provider<ClosedTradesFragmentComponent.Factory> closedTradesFragmentComponentFactoryProvider;
            private Provider<PendingTradesFragmentComponent.Factory> pendingTradesFragmentComponentFactoryProvider;
            private Provider<TradeDetailsFragmentComponent.Factory> tradeDetailsFragmentComponentFactoryProvider;
            private Provider<HistoryFragmentComponent.Factory> historyFragmentComponentFactoryProvider;
            private Provider<HomeFeature> homeFeatureProvider;
            private Provider<Store<HomeFeature.Action, HomeFeature.State>> homeStoreProvider;

            private HomeFragmentComponentImpl(HomeFragment fragment) {
                initialize(fragment);
            }

            private DispatchingAndroidInjector<Object> createInjectorMap() {
                return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
            }

            /**
             * The 21 factory providers below are unmemoized, so every child fragment injection
             * builds a fresh child component. Only homeFeatureProvider and homeStoreProvider are
             * memoized, and only within this HomeFragment component.
             */
            private void initialize(HomeFragment fragment) {
                this.signalsFragmentComponentFactoryProvider =
                        new Provider<SignalsFragmentComponent.Factory>() {
                            @Override
                            public SignalsFragmentComponent.Factory get() {
                                return new SignalsFragmentComponentFactory();
                            }
                        };
                this.signalDetailsFragmentComponentFactoryProvider =
                        new Provider<SignalDetailsFragmentComponent.Factory>() {
                            @Override
                            public SignalDetailsFragmentComponent.Factory get() {
                                return new SignalDetailsFragmentComponentFactory();
                            }
                        };
                this.newsFragmentComponentFactoryProvider =
                        new Provider<NewsFragmentComponent.Factory>() {
                            @Override
                            public NewsFragmentComponent.Factory get() {
                                return new NewsFragmentComponentFactory();
                            }
                        };
                this.alertsFragmentComponentFactoryProvider =
                        new Provider<AlertsFragmentComponent.Factory>() {
                            @Override
                            public AlertsFragmentComponent.Factory get() {
                                return new AlertsFragmentComponentFactory();
                            }
                        };
                this.lessonsFragmentComponentFactoryProvider =
                        new Provider<LessonsFragmentComponent.Factory>() {
                            @Override
                            public LessonsFragmentComponent.Factory get() {
                                return new LessonsFragmentComponentFactory();
                            }
                        };
                this.lessonDetailsFragmentComponentFactoryProvider =
                        new Provider<LessonDetailsFragmentComponent.Factory>() {
                            @Override
                            public LessonDetailsFragmentComponent.Factory get() {
                                return new LessonDetailsFragmentComponentFactory();
                            }
                        };
                this.theoryListFragmentComponentFactoryProvider =
                        new Provider<TheoryListFragmentComponent.Factory>() {
                            @Override
                            public TheoryListFragmentComponent.Factory get() {
                                return new TheoryListFragmentComponentFactory();
                            }
                        };
                this.theoryFragmentComponentFactoryProvider =
                        new Provider<TheoryFragmentComponent.Factory>() {
                            @Override
                            public TheoryFragmentComponent.Factory get() {
                                return new TheoryFragmentComponentFactory();
                            }
                        };
                this.aboutFragmentComponentFactoryProvider =
                        new Provider<AboutFragmentComponent.Factory>() {
                            @Override
                            public AboutFragmentComponent.Factory get() {
                                return new AboutFragmentComponentFactory();
                            }
                        };
                this.marketFragmentComponentFactoryProvider =
                        new Provider<MarketFragmentComponent.Factory>() {
                            @Override
                            public MarketFragmentComponent.Factory get() {
                                return new MarketFragmentComponentFactory();
                            }
                        };
                this.overviewFragmentComponentFactoryProvider =
                        new Provider<OverviewFragmentComponent.Factory>() {
                            @Override
                            public OverviewFragmentComponent.Factory get() {
                                return new OverviewFragmentComponentFactory();
                            }
                        };
                this.accountFragmentComponentFactoryProvider =
                        new Provider<AccountFragmentComponent.Factory>() {
                            @Override
                            public AccountFragmentComponent.Factory get() {
                                return new AccountFragmentComponentFactory();
                            }
                        };
                this.bonusFragmentComponentFactoryProvider =
                        new Provider<BonusFragmentComponent.Factory>() {
                            @Override
                            public BonusFragmentComponent.Factory get() {
                                return new BonusFragmentComponentFactory();
                            }
                        };
                this.balanceFragmentComponentFactoryProvider =
                        new Provider<BalanceFragmentComponent.Factory>() {
                            @Override
                            public BalanceFragmentComponent.Factory get() {
                                return new BalanceFragmentComponentFactory();
                            }
                        };
                this.signalDialogFragmentComponentFactoryProvider =
                        new Provider<SignalDialogFragmentComponent.Factory>() {
                            @Override
                            public SignalDialogFragmentComponent.Factory get() {
                                return new SignalDialogFragmentComponentFactory();
                            }
                        };
                this.tradesFragmentComponentFactoryProvider =
                        new Provider<TradesFragmentComponent.Factory>() {
                            @Override
                            public TradesFragmentComponent.Factory get() {
                                return new TradesFragmentComponentFactory();
                            }
                        };
                this.openTradesFragmentComponentFactoryProvider =
                        new Provider<OpenTradesFragmentComponent.Factory>() {
                            @Override
                            public OpenTradesFragmentComponent.Factory get() {
                                return new OpenTradesFragmentComponentFactory();
                            }
                        };
                this.closedTradesFragmentComponentFactoryProvider =
                        new Provider<ClosedTradesFragmentComponent.Factory>() {
                            @Override
                            public ClosedTradesFragmentComponent.Factory get() {
                                return new ClosedTradesFragmentComponentFactory();
                            }
                        };
                this.pendingTradesFragmentComponentFactoryProvider =
                        new Provider<PendingTradesFragmentComponent.Factory>() {
                            @Override
                            public PendingTradesFragmentComponent.Factory get() {
                                return new PendingTradesFragmentComponentFactory();
                            }
                        };
                this.tradeDetailsFragmentComponentFactoryProvider =
                        new Provider<TradeDetailsFragmentComponent.Factory>() {
                            @Override
                            public TradeDetailsFragmentComponent.Factory get() {
                                return new TradeDetailsFragmentComponentFactory();
                            }
                        };
                this.historyFragmentComponentFactoryProvider =
                        new Provider<HistoryFragmentComponent.Factory>() {
                            @Override
                            public HistoryFragmentComponent.Factory get() {
                                return new HistoryFragmentComponentFactory();
                            }
                        };
                // Seven app-wide providers feed one HomeFeature per HomeFragment component. The
                // SettingsStore, SignalsService and TradingClient it gets are the same instances
                // other screens receive.
                this.homeFeatureProvider = DoubleCheck.provider(HomeFeatureFactory.create(notificationHelperProvider, messageHandlerProvider, analyticsProvider, apiProvider, sessionProvider, cacheProvider, networkProvider));
                // Wraps homeFeatureProvider, so the Store and the feature it drives always belong
                // to the same HomeFragment component. This line must run after the one above.
                this.homeStoreProvider = DoubleCheck.provider(HomeStoreFactory.create(homeFeatureProvider));
            }

            /**
             * The Navigator and Router come from app-wide singletons. The Store is the one
             * memoized in this component, so re-injecting the same component yields the same
             * Store.
             */
            private HomeFragment injectHomeFragment(HomeFragment instance) {
                BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                // This injector is what child fragments listed in injectorFactoryMap are
                // dispatched through. None of them appear in the activity or app maps.
                InjectingFragmentInjector.injectAndroidInjector(instance, createInjectorMap());
                HomeFragmentInjector.injectStore(instance, homeStoreProvider.get());
                HomeFragmentInjector.injectRouter(instance, tokenProvider.get());
                return instance;
            }

            /**
             * 24 entries: the 2 app-level ones, HomeFragment, and 21 children. The size passed in
             * is only a capacity hint, so adding entries is fine. build throws if any class is put
             * twice.
             */
            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
                return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24)
                        .put(MainActivity.class, (Provider) activityBuilderProvider)
                        .put(FirebaseMessagingService.class, (Provider) messagingBuilderProvider)
                        .put(HomeFragment.class, (Provider) homeFragmentComponentFactoryProvider)
                        .put(SignalsFragment.class, (Provider) signalsFragmentComponentFactoryProvider)
                        .put(SignalDetailsFragment.class, (Provider) signalDetailsFragmentComponentFactoryProvider)
                        .put(NewsFragment.class, (Provider) newsFragmentComponentFactoryProvider)
                        .put(AlertsFragment.class, (Provider) alertsFragmentComponentFactoryProvider)
                        .put(LessonsFragment.class, (Provider) lessonsFragmentComponentFactoryProvider)
                        .put(LessonDetailsFragment.class, (Provider) lessonDetailsFragmentComponentFactoryProvider)
                        .put(TheoryListFragment.class, (Provider) theoryListFragmentComponentFactoryProvider)
                        .put(TheoryFragment.class, (Provider) theoryFragmentComponentFactoryProvider)
                        .put(AboutFragment.class, (Provider) aboutFragmentComponentFactoryProvider)
                        .put(MarketFragment.class, (Provider) marketFragmentComponentFactoryProvider)
                        .put(OverviewFragment.class, (Provider) overviewFragmentComponentFactoryProvider)
                        .put(AccountFragment.class, (Provider) accountFragmentComponentFactoryProvider)
                        .put(BonusFragment.class, (Provider) bonusFragmentComponentFactoryProvider)
                        .put(BalanceFragment.class, (Provider) balanceFragmentComponentFactoryProvider)
                        .put(SignalDialogFragment.class, (Provider) signalDialogFragmentComponentFactoryProvider)
                        .put(TradesFragment.class, (Provider) tradesFragmentComponentFactoryProvider)
                        .put(OpenTradesFragment.class, (Provider) openTradesFragmentComponentFactoryProvider)
                        .put(ClosedTradesFragment.class, (Provider) closedTradesFragmentComponentFactoryProvider)
                        .put(PendingTradesFragment.class, (Provider) pendingTradesFragmentComponentFactoryProvider)
                        .put(TradeDetailsFragment.class, (Provider) tradeDetailsFragmentComponentFactoryProvider)
                        .put(HistoryFragment.class, (Provider) historyFragmentComponentFactoryProvider)
                        .build();
            }

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            /**
             * Per-fragment component for HistoryFragment. Its feature and store live as long as
             * this component and are never shared with another HistoryFragment.
             */
            private final class HistoryFragmentComponentImpl implements HistoryFragmentComponent {
                private Provider<HistoryFeature> featureProvider;
                private Provider<Store<HistoryFeature.Action, HistoryFeature.State>> storeProvider;

                private HistoryFragmentComponentImpl(HistoryFragment fragment) {
                    initialize(fragment);
                }

                /**
                 * The feature takes no app-wide dependencies. The store is built from this
                 * component's own feature provider, so the feature line must come first.
                 */
                private void initialize(HistoryFragment fragment) {
                    featureProvider = DoubleCheck.provider(HistoryFeatureFactory.create());
                    storeProvider = DoubleCheck.provider(HistoryStoreFactory.create(featureProvider));
                }

                private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    HistoryFragmentInjector.injectStore(instance, storeProvider.get());
                    // Shares the app-wide RelativeTimeFormatter from imageLoaderProvider.
                    HistoryFragmentInjector.injectTimeFormatter(instance, imageLoaderProvider.get());
                    return instance;
                }

                @Override
                public void inject(HistoryFragment fragment) {
                    injectHistoryFragment(fragment);
                }
            }

            /**
             * Throws NullPointerException on a null fragment. Every call returns a new component,
             * so two HistoryFragments never share state.
             */
            private final class HistoryFragmentComponentFactory implements HistoryFragmentComponent.Factory {
                @Override
                public HistoryFragmentComponent create(HistoryFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new HistoryFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for TradeDetailsFragment, backed by the app-wide
             * TradingClient.
             */
            private final class TradeDetailsFragmentComponentImpl implements TradeDetailsFragmentComponent {
                private Provider<TradeDetailsFeature> featureProvider;
                private Provider<Store<TradeDetailsFeature.Action, TradeDetailsFeature.State>> storeProvider;

                private TradeDetailsFragmentComponentImpl(TradeDetailsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(TradeDetailsFragment fragment) {
                    // Only the TradingClient is passed in. The feature is memoized per component,
                    // not app-wide.
                    featureProvider = DoubleCheck.provider(TradeDetailsFeatureFactory.create(analyticsProvider));
                    storeProvider = DoubleCheck.provider(TradeDetailsStoreFactory.create(featureProvider));
                }

                private TradeDetailsFragment injectTradeDetailsFragment(TradeDetailsFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    TradeDetailsFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(TradeDetailsFragment fragment) {
                    injectTradeDetailsFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call yields a separate component with its own feature and
             * store.
             */
            private final class TradeDetailsFragmentComponentFactory implements TradeDetailsFragmentComponent.Factory {
                @Override
                public TradeDetailsFragmentComponent create(TradeDetailsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new TradeDetailsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Pending, closed and open trade lists all use TradeListFeature. Each component builds
             * its own instance from its own factory, so the three lists keep separate state while
             * sharing one TradingClient.
             */
            private final class PendingTradesFragmentComponentImpl implements PendingTradesFragmentComponent {
                private Provider<TradeListFeature> featureProvider;
                private Provider<Store<TradeListFeature.Action, TradeListFeature.State>> storeProvider;

                private PendingTradesFragmentComponentImpl(PendingTradesFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(PendingTradesFragment fragment) {
                    featureProvider = DoubleCheck.provider(PendingTradesFeatureFactory.create(analyticsProvider));
                    storeProvider = DoubleCheck.provider(PendingTradesStoreFactory.create(featureProvider));
                }

                private PendingTradesFragment injectPendingTradesFragment(PendingTradesFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    // Gets the same TradingClient singleton that PendingTradesFeatureFactory
                    // received. The fragment and its feature therefore talk to one client.
                    TradeListFragmentInjector.injectTradingClient(instance, analyticsProvider.get());
                    PendingTradesFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(PendingTradesFragment fragment) {
                    injectPendingTradesFragment(fragment);
                }
            }

            /**
             * Null is rejected. A new component, and so a new TradeListFeature, is built on every
             * call.
             */
            private final class PendingTradesFragmentComponentFactory implements PendingTradesFragmentComponent.Factory {
                @Override
                public PendingTradesFragmentComponent create(PendingTradesFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new PendingTradesFragmentComponentImpl(fragment);
                }
            }

            /**
             * Same wiring as the pending list, but ClosedTradesFeatureFactory builds the feature.
             */
            private final class ClosedTradesFragmentComponentImpl implements ClosedTradesFragmentComponent {
                private Provider<TradeListFeature> featureProvider;
                private Provider<Store<TradeListFeature.Action, TradeListFeature.State>> storeProvider;

                private ClosedTradesFragmentComponentImpl(ClosedTradesFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(ClosedTradesFragment fragment) {
                    featureProvider = DoubleCheck.provider(ClosedTradesFeatureFactory.create(analyticsProvider));
                    storeProvider = DoubleCheck.provider(ClosedTradesStoreFactory.create(featureProvider));
                }

                private ClosedTradesFragment injectClosedTradesFragment(ClosedTradesFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    // The fragment and the feature share the app-wide TradingClient, as in the
                    // other trade lists.
                    TradeListFragmentInjector.injectTradingClient(instance, analyticsProvider.get());
                    ClosedTradesFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(ClosedTradesFragment fragment) {
                    injectClosedTradesFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call yields a fresh closed-trades component.
             */
            private final class ClosedTradesFragmentComponentFactory implements ClosedTradesFragmentComponent.Factory {
                @Override
                public ClosedTradesFragmentComponent create(ClosedTradesFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new ClosedTradesFragmentComponentImpl(fragment);
                }
            }

            /**
             * Same wiring as the other trade lists, with OpenTradesFeatureFactory building the
             * feature.
             */
            private final class OpenTradesFragmentComponentImpl implements OpenTradesFragmentComponent {
                private Provider<TradeListFeature> featureProvider;
                private Provider<Store<TradeListFeature.Action, TradeListFeature.State>> storeProvider;

                private OpenTradesFragmentComponentImpl(OpenTradesFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(OpenTradesFragment fragment) {
                    featureProvider = DoubleCheck.provider(OpenTradesFeatureFactory.create(analyticsProvider));
                    storeProvider = DoubleCheck.provider(OpenTradesStoreFactory.create(featureProvider));
                }

                private OpenTradesFragment injectOpenTradesFragment(OpenTradesFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    // The fragment gets the app-wide TradingClient directly, alongside its store.
                    TradeListFragmentInjector.injectTradingClient(instance, analyticsProvider.get());
                    OpenTradesFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(OpenTradesFragment fragment) {
                    injectOpenTradesFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call yields a fresh open-trades component.
             */
            private final class OpenTradesFragmentComponentFactory implements OpenTradesFragmentComponent.Factory {
                @Override
                public OpenTradesFragmentComponent create(OpenTradesFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new OpenTradesFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for TradesFragment. Its feature reads the app-wide
             * TradingRepository from apiProvider.
             */
            private final class TradesFragmentComponentImpl implements TradesFragmentComponent {
                private Provider<TradesFeature> featureProvider;
                private Provider<Store<TradesFeature.Action, TradesFeature.State>> storeProvider;

                private TradesFragmentComponentImpl(TradesFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(TradesFragment fragment) {
                    featureProvider = DoubleCheck.provider(TradesFeatureFactory.create(apiProvider));
                    storeProvider = DoubleCheck.provider(TradesStoreFactory.create(featureProvider));
                }

                private TradesFragment injectTradesFragment(TradesFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    TradesFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(TradesFragment fragment) {
                    injectTradesFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new component.
             */
            private final class TradesFragmentComponentFactory implements TradesFragmentComponent.Factory {
                @Override
                public TradesFragmentComponent create(TradesFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new TradesFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for SignalDialogFragment. Its feature takes both the
             * TradingRepository and the TradingClient singletons.
             */
            private final class SignalDialogFragmentComponentImpl implements SignalDialogFragmentComponent {
                private Provider<SignalDialogFeature> featureProvider;
                private Provider<Store<SignalDialogFeature.Action, SignalDialogFeature.State>> storeProvider;

                private SignalDialogFragmentComponentImpl(SignalDialogFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(SignalDialogFragment fragment) {
                    featureProvider = DoubleCheck.provider(SignalDialogFeatureFactory.create(apiProvider, analyticsProvider));
                    storeProvider = DoubleCheck.provider(SignalDialogStoreFactory.create(featureProvider));
                }

                private SignalDialogFragment injectSignalDialogFragment(SignalDialogFragment instance) {
                    // Uses BaseDialogFragmentInjector rather than BaseFragmentInjector, since this
                    // target is injected through the dialog base. It receives the same Navigator
                    // instance as every other screen.
                    BaseDialogFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    SignalDialogFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(SignalDialogFragment fragment) {
                    injectSignalDialogFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each dialog gets its own component and store.
             */
            private final class SignalDialogFragmentComponentFactory implements SignalDialogFragmentComponent.Factory {
                @Override
                public SignalDialogFragmentComponent create(SignalDialogFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new SignalDialogFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for BalanceFragment. Its feature is built from the
             * TradingRepository singleton.
             */
            private final class BalanceFragmentComponentImpl implements BalanceFragmentComponent {
                private Provider<BalanceFeature> featureProvider;
                private Provider<Store<BalanceFeature.Action, BalanceFeature.State>> storeProvider;

                private BalanceFragmentComponentImpl(BalanceFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(BalanceFragment fragment) {
                    featureProvider = DoubleCheck.provider(BalanceFeatureFactory.create(apiProvider));
                    storeProvider = DoubleCheck.provider(BalanceStoreFactory.create(featureProvider));
                }

                private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    BalanceFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(BalanceFragment fragment) {
                    injectBalanceFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new balance component.
             */
            private final class BalanceFragmentComponentFactory implements BalanceFragmentComponent.Factory {
                @Override
                public BalanceFragmentComponent create(BalanceFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new BalanceFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for BonusFragment. Its feature has the widest set of app-wide
             * dependencies among the child screens.
             */
            private final class BonusFragmentComponentImpl implements BonusFragmentComponent {
                private Provider<BonusFeature> featureProvider;
                private Provider<Store<BonusFeature.Action, BonusFeature.State>> storeProvider;

                private BonusFragmentComponentImpl(BonusFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(BonusFragment fragment) {
                    // All six providers are app-wide singletons. Only the resulting BonusFeature
                    // is scoped to this component.
                    featureProvider = DoubleCheck.provider(BonusFeatureFactory.create(mapperProvider, formatterProvider, cacheProvider, notificationHelperProvider,
                            sessionProvider, apiProvider));
                    storeProvider = DoubleCheck.provider(BonusStoreFactory.create(featureProvider));
                }

                private BonusFragment injectBonusFragment(BonusFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    // This is the same SettingsStore instance the feature was given, so changes
                    // made through either side are visible to the other.
                    BonusFragmentInjector.injectSettingsStore(instance, notificationHelperProvider.get());
                    BonusFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(BonusFragment fragment) {
                    injectBonusFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new bonus component.
             */
            private final class BonusFragmentComponentFactory implements BonusFragmentComponent.Factory {
                @Override
                public BonusFragmentComponent create(BonusFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new BonusFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for AccountFragment, drawing on the SettingsStore, MarketApi
             * and TradingRepository singletons.
             */
            private final class AccountFragmentComponentImpl implements AccountFragmentComponent {
                private Provider<AccountFeature> featureProvider;
                private Provider<Store<AccountFeature.Action, AccountFeature.State>> storeProvider;

                private AccountFragmentComponentImpl(AccountFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(AccountFragment fragment) {
                    featureProvider = DoubleCheck.provider(AccountFeatureFactory.create(notificationHelperProvider, sessionProvider, apiProvider));
                    storeProvider = DoubleCheck.provider(AccountStoreFactory.create(featureProvider));
                }

                private AccountFragment injectAccountFragment(AccountFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    AccountFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(AccountFragment fragment) {
                    injectAccountFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new account component.
             */
            private final class AccountFragmentComponentFactory implements AccountFragmentComponent.Factory {
                @Override
                public AccountFragmentComponent create(AccountFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new AccountFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for OverviewFragment. Its feature needs no app-wide
             * providers.
             */
            private final class OverviewFragmentComponentImpl implements OverviewFragmentComponent {
                private Provider<OverviewFeature> featureProvider;
                private Provider<Store<OverviewFeature.Action, OverviewFeature.State>> storeProvider;

                private OverviewFragmentComponentImpl(OverviewFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(OverviewFragment fragment) {
                    featureProvider = DoubleCheck.provider(OverviewFeatureFactory.create());
                    storeProvider = DoubleCheck.provider(OverviewStoreFactory.create(featureProvider));
                }

                private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    OverviewFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(OverviewFragment fragment) {
                    injectOverviewFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new overview component.
             */
            private final class OverviewFragmentComponentFactory implements OverviewFragmentComponent.Factory {
                @Override
                public OverviewFragmentComponent create(OverviewFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new OverviewFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for MarketFragment. Its feature takes MarketApi and
             * SettingsStore, in that order.
             */
            private final class MarketFragmentComponentImpl implements MarketFragmentComponent {
                private Provider<MarketFeature> featureProvider;
                private Provider<Store<MarketFeature.Action, MarketFeature.State>> storeProvider;

                private MarketFragmentComponentImpl(MarketFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(MarketFragment fragment) {
                    featureProvider = DoubleCheck.provider(MarketFeatureFactory.create(sessionProvider, notificationHelperProvider));
                    storeProvider = DoubleCheck.provider(MarketStoreFactory.create(featureProvider));
                }

                private MarketFragment injectMarketFragment(MarketFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    MarketFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(MarketFragment fragment) {
                    injectMarketFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new market component.
             */
            private final class MarketFragmentComponentFactory implements MarketFragmentComponent.Factory {
                @Override
                public MarketFragmentComponent create(MarketFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new MarketFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for AboutFragment, with no app-wide dependencies.
             */
            private final class AboutFragmentComponentImpl implements AboutFragmentComponent {
                private Provider<AboutFeature> featureProvider;
                private Provider<Store<AboutFeature.Action, AboutFeature.State>> storeProvider;

                private AboutFragmentComponentImpl(AboutFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(AboutFragment fragment) {
                    featureProvider = DoubleCheck.provider(AboutFeatureFactory.create());
                    storeProvider = DoubleCheck.provider(AboutStoreFactory.create(featureProvider));
                }

                private AboutFragment injectAboutFragment(AboutFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    AboutFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(AboutFragment fragment) {
                    injectAboutFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new about component.
             */
            private final class AboutFragmentComponentFactory implements AboutFragmentComponent.Factory {
                @Override
                public AboutFragmentComponent create(AboutFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new AboutFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for TheoryFragment. Its feature reads the TheoryRepository
             * singleton, which was built from the application Context.
             */
            private final class TheoryFragmentComponentImpl implements TheoryFragmentComponent {
                private Provider<TheoryFeature> featureProvider;
                private Provider<Store<TheoryFeature.Action, TheoryFeature.State>> storeProvider;

                private TheoryFragmentComponentImpl(TheoryFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(TheoryFragment fragment) {
                    featureProvider = DoubleCheck.provider(TheoryFeatureFactory.create(repositoryProvider));
                    storeProvider = DoubleCheck.provider(TheoryStoreFactory.create(featureProvider));
                }

                private TheoryFragment injectTheoryFragment(TheoryFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    // TheoryFragmentInjector comes from a different package than TheoryFragment.
                    // It is still the one that sets this fragment's store.
                    TheoryFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(TheoryFragment fragment) {
                    injectTheoryFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new theory component.
             */
            private final class TheoryFragmentComponentFactory implements TheoryFragmentComponent.Factory {
                @Override
                public TheoryFragmentComponent create(TheoryFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new TheoryFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for TheoryListFragment, with no app-wide dependencies.
             */
            private final class TheoryListFragmentComponentImpl implements TheoryListFragmentComponent {
                private Provider<TheoryListFeature> featureProvider;
                private Provider<Store<TheoryListFeature.Action, TheoryListFeature.State>> storeProvider;

                private TheoryListFragmentComponentImpl(TheoryListFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(TheoryListFragment fragment) {
                    featureProvider = DoubleCheck.provider(TheoryListFeatureFactory.create());
                    storeProvider = DoubleCheck.provider(TheoryListStoreFactory.create(featureProvider));
                }

                private TheoryListFragment injectTheoryListFragment(TheoryListFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    TheoryListFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(TheoryListFragment fragment) {
                    injectTheoryListFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new theory-list component.
             */
            private final class TheoryListFragmentComponentFactory implements TheoryListFragmentComponent.Factory {
                @Override
                public TheoryListFragmentComponent create(TheoryListFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new TheoryListFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for LessonDetailsFragment. Its feature has no dependencies,
             * but the fragment also gets the shared time formatter.
             */
            private final class LessonDetailsFragmentComponentImpl implements LessonDetailsFragmentComponent {
                private Provider<LessonDetailsFeature> featureProvider;
                private Provider<Store<LessonDetailsFeature.Action, LessonDetailsFeature.State>> storeProvider;

                private LessonDetailsFragmentComponentImpl(LessonDetailsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(LessonDetailsFragment fragment) {
                    featureProvider = DoubleCheck.provider(LessonDetailsFeatureFactory.create());
                    storeProvider = DoubleCheck.provider(LessonDetailsStoreFactory.create(featureProvider));
                }

                private LessonDetailsFragment injectLessonDetailsFragment(LessonDetailsFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    LessonDetailsFragmentInjector.injectStore(instance, storeProvider.get());
                    // The RelativeTimeFormatter singleton from imageLoaderProvider.
                    LessonDetailsFragmentInjector.injectTimeFormatter(instance, imageLoaderProvider.get());
                    return instance;
                }

                @Override
                public void inject(LessonDetailsFragment fragment) {
                    injectLessonDetailsFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new lesson-details component.
             */
            private final class LessonDetailsFragmentComponentFactory implements LessonDetailsFragmentComponent.Factory {
                @Override
                public LessonDetailsFragmentComponent create(LessonDetailsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new LessonDetailsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for LessonsFragment, built on the MarketApi and SettingsStore
             * singletons.
             */
            private final class LessonsFragmentComponentImpl implements LessonsFragmentComponent {
                private Provider<LessonsFeature> featureProvider;
                private Provider<Store<LessonsFeature.Action, LessonsFeature.State>> storeProvider;

                private LessonsFragmentComponentImpl(LessonsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(LessonsFragment fragment) {
                    featureProvider = DoubleCheck.provider(LessonsFeatureFactory.create(sessionProvider, notificationHelperProvider));
                    storeProvider = DoubleCheck.provider(LessonsStoreFactory.create(featureProvider));
                }

                private LessonsFragment injectLessonsFragment(LessonsFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    LessonsFragmentInjector.injectStore(instance, storeProvider.get());
                    // Shares the app-wide RelativeTimeFormatter with the history, lesson-details
                    // and signals screens.
                    LessonsFragmentInjector.injectTimeFormatter(instance, imageLoaderProvider.get());
                    return instance;
                }

                @Override
                public void inject(LessonsFragment fragment) {
                    injectLessonsFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new lessons component.
             */
            private final class LessonsFragmentComponentFactory implements LessonsFragmentComponent.Factory {
                @Override
                public LessonsFragmentComponent create(LessonsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new LessonsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for AlertsFragment. Its feature gets the same SignalsService
             * and FirebaseTopicSubscriber instances the messaging service and HomeFeature use.
             */
            private final class AlertsFragmentComponentImpl implements AlertsFragmentComponent {
                private Provider<AlertsFeature> featureProvider;
                private Provider<Store<AlertsFeature.Action, AlertsFeature.State>> storeProvider;

                private AlertsFragmentComponentImpl(AlertsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(AlertsFragment fragment) {
                    featureProvider = DoubleCheck.provider(AlertsFeatureFactory.create(notificationHelperProvider, messageHandlerProvider, clockProvider, apiProvider));
                    storeProvider = DoubleCheck.provider(AlertsStoreFactory.create(featureProvider));
                }

                private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    AlertsFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(AlertsFragment fragment) {
                    injectAlertsFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new alerts component.
             */
            private final class AlertsFragmentComponentFactory implements AlertsFragmentComponent.Factory {
                @Override
                public AlertsFragmentComponent create(AlertsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new AlertsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for NewsFragment, built on the RegionApiClient,
             * BannerApiClient and TradingRepository singletons.
             */
            private final class NewsFragmentComponentImpl implements NewsFragmentComponent {
                private Provider<NewsFeature> featureProvider;
                private Provider<Store<NewsFeature.Action, NewsFeature.State>> storeProvider;

                private NewsFragmentComponentImpl(NewsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(NewsFragment fragment) {
                    featureProvider = DoubleCheck.provider(NewsFeatureFactory.create(networkProvider, storageProvider, apiProvider));
                    storeProvider = DoubleCheck.provider(NewsStoreFactory.create(featureProvider));
                }

                private NewsFragment injectNewsFragment(NewsFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    NewsFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(NewsFragment fragment) {
                    injectNewsFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new news component.
             */
            private final class NewsFragmentComponentFactory implements NewsFragmentComponent.Factory {
                @Override
                public NewsFragmentComponent create(NewsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new NewsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for SignalDetailsFragment. Its feature takes MarketApi,
             * TradingRepository and SettingsStore, in that order.
             */
            private final class SignalDetailsFragmentComponentImpl implements SignalDetailsFragmentComponent {
                private Provider<SignalDetailsFeature> featureProvider;
                private Provider<Store<SignalDetailsFeature.Action, SignalDetailsFeature.State>> storeProvider;

                private SignalDetailsFragmentComponentImpl(SignalDetailsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(SignalDetailsFragment fragment) {
                    featureProvider = DoubleCheck.provider(SignalDetailsFeatureFactory.create(sessionProvider, apiProvider, notificationHelperProvider));
                    storeProvider = DoubleCheck.provider(SignalDetailsStoreFactory.create(featureProvider));
                }

                private SignalDetailsFragment injectSignalDetailsFragment(SignalDetailsFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    SignalDetailsFragmentInjector.injectStore(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(SignalDetailsFragment fragment) {
                    injectSignalDetailsFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new signal-details component.
             */
            private final class SignalDetailsFragmentComponentFactory implements SignalDetailsFragmentComponent.Factory {
                @Override
                public SignalDetailsFragmentComponent create(SignalDetailsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new SignalDetailsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component for SignalsFragment. Its feature takes six app-wide
             * singletons.
             */
            private final class SignalsFragmentComponentImpl implements SignalsFragmentComponent {
                private Provider<SignalsFeature> featureProvider;
                private Provider<Store<SignalsFeature.Action, SignalsFeature.State>> storeProvider;

                private SignalsFragmentComponentImpl(SignalsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(SignalsFragment fragment) {
                    // The argument order must match the SignalsFeatureFactory.create signature.
                    // Several of these providers are different types, and a swap would not
                    // compile.
                    featureProvider = DoubleCheck.provider(SignalsFeatureFactory.create(sessionProvider, notificationHelperProvider, apiProvider, analyticsProvider,
                            networkProvider, storageProvider));
                    storeProvider = DoubleCheck.provider(SignalsStoreFactory.create(featureProvider));
                }

                private SignalsFragment injectSignalsFragment(SignalsFragment instance) {
                    BaseFragmentInjector.injectNavigator(instance, settingsProvider.get());
                    SignalsFragmentInjector.injectStore(instance, storeProvider.get());
                    // The same RelativeTimeFormatter instance the other list screens use.
                    SignalsFragmentInjector.injectTimeFormatter(instance, imageLoaderProvider.get());
                    return instance;
                }

                @Override
                public void inject(SignalsFragment fragment) {
                    injectSignalsFragment(fragment);
                }
            }

            /**
             * Null is rejected. Each call builds a new signals component.
             */
            private final class SignalsFragmentComponentFactory implements SignalsFragmentComponent.Factory {
                @Override
                public SignalsFragmentComponent create(SignalsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new SignalsFragmentComponentImpl(fragment);
                }
            }
        }

        /**
         * Null is rejected. Each HomeFragment gets a new HomeFragmentComponentImpl, and with it a
         * new HomeFeature and Store.
         */
        private final class HomeFragmentComponentFactory implements HomeFragmentComponent.Factory {
            @Override
            public HomeFragmentComponent create(HomeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HomeFragmentComponentImpl(fragment);
            }
        }
    }

    /**
     * Injector for FirebaseMessagingService. It reaches the app-wide providers directly, so the
     * service shares its SettingsStore and SignalsService with the screens.
     */
    private final class MessagingServiceInjector implements MessagingInjector {
        private MessagingServiceInjector(FirebaseMessagingService target) {
        }

        private FirebaseMessagingService injectService(FirebaseMessagingService instance) {
            // The same SettingsStore instance that HomeFeature, AccountFeature and the other
            // screens receive.
            MessagingServiceAccessors.injectSettingsStore(instance, notificationHelperProvider.get());
            // The app-wide SignalsService built from the SettingsStore, MarketApi and
            // FirebaseTopicSubscriber singletons.
            MessagingServiceAccessors.injectSignalsService(instance, messageHandlerProvider.get());
            return instance;
        }

        @Override
        public void inject(FirebaseMessagingService service) {
            injectService(service);
        }
    }

    /**
     * Static, so it holds no reference to a component. It collects the single required input
     * before one is built.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        private Application application;

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application was never called, so AppComponentImpl is
            // never built without an Application.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            return new AppComponentImpl(application);
        }

        @Override
        public AppComponentBuilder application(Application module) {
            // A null Application is rejected here with NullPointerException, before build can be
            // reached.
            this.application = Preconditions.checkNotNull(module);
            return this;
        }

        @Deprecated
        @Override
        public AppComponentBuilder repositoryProvider(RepositoryProvider module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        @Deprecated
        @Override
        public AppComponentBuilder tradingModule(TradingModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Null is rejected. Each call yields a new MessagingServiceInjector; the instances it sets are
     * still the app-wide ones.
     */
    private final class MessagingServiceInjectorFactory implements MessagingInjector.Factory {
        @Override
        public MessagingInjector create(FirebaseMessagingService instance) {
            Preconditions.checkNotNull(instance);
            return new MessagingServiceInjector(instance);
        }
    }
}
