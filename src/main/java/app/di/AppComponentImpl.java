/*
 * Wires the application's object graph with Dagger's runtime helpers. A root component keeps
 * lazily built singletons, and nested components for the main activity, the main flow fragment and
 * each screen fragment reuse those singletons while adding objects of their own. Control starts at
 * the builder, which needs an Application. inject(App) then hands the app a class-keyed
 * dispatching injector, which builds the activity and messaging-service components; the activity
 * component builds the main-flow component, and that one builds a component for each screen
 * fragment. Nested components are inner classes that read the root's provider fields directly, so
 * the root's initialize must finish before any of them exists. Each screen component builds a
 * feature from shared singletons, wraps it in a view binder, and pushes the binder and common
 * services into the fragment through static injector helpers.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.priverex.mobile.MainActivity;
import com.priverex.mobile.di.App;
import com.priverex.mobile.notification.FirebaseMessagingService;

import account.deposit.AccountCreatedFragment;
import account.deposit.BinderProvider;
import account.deposit.DepositBinderInjector;
import account.deposit.DepositFragment;
import account.deposit.DepositInteractorFactory;
import account.deposit.DepositPresenterFactory;
import account.deposit.LoginFragment;
import account.deposit.ProfileBinderInjector;
import account.deposit.ServiceProvider;
import app.auth.AccountCreatedStore;
import app.auth.AuthFeature;
import app.auth.DepositStore;
import app.chart.ChartPresenter;
import app.chart.OrderPresenter;
import app.chart.SignalsViewModel;
import app.chart2.PresenterBinder;
import app.chart2.ProfileBinder;
import app.chart2.SignalInfoBinder;
import app.chart2.SignalInfoFragment;
import app.chart2.SignalOrderDialog;
import app.chart2.TradingInteractorFactory;
import app.chart2.TradingPresenterFactory;
import app.dashboard.DashboardViewModel;
import app.dashboard.ImageDetailContract;
import app.feature.FigureStore;
import app.feature.PatternStore;
import app.feature.PatternsStore;
import app.feature.ProfileStore;
import app.feature.TheoryStore;
import app.imagedetail.ImageDetailFragment;
import app.imagedetail.MainFlowFragment;
import app.imagedetail.MainFlowFragmentInjector;
import app.imagedetail.MainInteractorFactory;
import app.imagedetail.MainPresenterFactory;
import app.imagedetail.RouterPresenterFactory;
import app.instrument.BinderHelper;
import app.main.ActivityCallbackBinder;
import app.mvi.ViewBinder;
import app.notifications.NotificationSettingsViewModel;
import app.notifications.SymbolSelectFeature;
import app.orders.ClosedOrdersFragment;
import app.orders.ClosedOrdersFragmentInjector;
import app.orders.OpenedBinderInjector;
import app.orders.OpenedOrdersFragment;
import app.orders.OrderBinderFactory;
import app.orders.OrderDetailsBinderFactory;
import app.orders.OrderDetailsFragment;
import app.orders.OrderDetailsFragmentInjector;
import app.orders.OrderInteractorProviderFactory;
import app.orders.OrdersBinderProvider;
import app.orders.OrdersFragment;
import app.orders.OrdersFragmentInjector;
import app.orders.OrdersInteractorFactory;
import app.orders.OrdersInteractorProvider;
import app.orders.PendingBinderInjector;
import app.orders.PendingOrdersFragment;
import app.orders.ProfileBinderProvider;
import app.orders.ProfileInteractorProvider;
import app.orders.TradingInteractorProvider;
import app.orders.TradingServiceInjector;
import app.pattern.PatternDetailBinderFactory;
import app.pattern.PatternDetailFragment;
import app.pattern.PatternDetailFragmentInjector;
import app.pattern.PatternInteractorFactory;
import app.pattern.PatternListBinderFactory;
import app.pattern.PatternListFragment;
import app.pattern.PatternListFragmentInjector;
import app.pattern.PatternListInteractorFactory;
import app.patterns.PatternsBinderFactory;
import app.patterns.PatternsBinderInjector;
import app.patterns.PatternsFragment;
import app.patterns.PatternsInteractorFactory;
import app.prisalin.FigureBinderFactory;
import app.prisalin.FigureFragment;
import app.prisalin.FigureFragmentInjector;
import app.prisalin.FigureInteractorFactory;
import app.prisalin.FiguresFragment;
import app.prisalin.TheoryBinderFactory;
import app.prisalin.TheoryInteractorFactory;
import app.settings.SettingsBinder;
import app.settings.SettingsFragment;
import app.trading.OrdersViewModel;
import app.trading.ProfileViewModel;
import app.trading.TradingPresenter;
import app.ui.mvi.BinderInjector;
import app.ui.mvi.DispatcherInjector;
import interactor.SearchInteractor;
import search.SearchBinderProvider;
import search.SearchFragment;
import search.SearchFragmentInjector;
import search.SearchInteractorProvider;
import w3.m_2;
import remote.AccountApiClient;
import remote.BannerApiClient;
import remote.BonusApiClient;
import remote.RegionApiClient;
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
import java.util.Map;
import javax.inject.Provider;
import app.messaging.MessagingServiceAccessors;
import navigation.Navigator;
import navigation.Router;
import app.prisalin.TheoryFragmentInjector;

/**
 * Root component. Its nineteen provider fields are assigned once in initialize and then read by
 * every nested component, so they must not be reassigned after construction.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Builds a new ActivityComponentBuilder on every get(), so each MainActivity that is injected
     * gets its own activity component.
     */
    private Provider<MainActivitySubcomponent.Builder> activityBuilderProvider;
    /**
     * Builds a new messaging-service factory on every get(), so each service instance that is
     * injected gets a fresh injector.
     */
    private Provider<FirebaseMessagingServiceSubcomponent.Builder> messagingBuilderProvider;
    /**
     * Navigator singleton. Nearly every screen injection reads it and casts it to m_2;
     * SignalOrderDialog receives it uncast through its own setter.
     */
    private Provider<Navigator> settingsProvider;
    /**
     * Holds the Application given to the builder; within this class only contextProvider reads it.
     */
    private Provider<Application> applicationProvider;
    /**
     * Context singleton derived from the Application. The settings store, the relative-time
     * formatter and the theory repository are built from it.
     */
    private Provider<Context> contextProvider;
    /**
     * SettingsStore singleton built from the Context. Many screen features, the account-created
     * fragment and the messaging service all receive this same instance.
     */
    private Provider<SettingsStore> notificationHelperProvider;
    /**
     * MarketApi singleton with no inputs; many screen features take it as their session source.
     */
    private Provider<MarketApi> sessionProvider;
    /**
     * FirebaseTopicSubscriber singleton. Only SignalsService and the notification-settings feature
     * read it.
     */
    private Provider<FirebaseTopicSubscriber> clockProvider;
    /**
     * SignalsService singleton built from the settings store, the market API and the topic
     * subscriber; it is shared by the home feature, the settings screen and the messaging service.
     */
    private Provider<SignalsService> messageHandlerProvider;
    /**
     * TradingClient singleton. It feeds the trading repository, several screen features and,
     * directly, the three order-list fragments.
     */
    private Provider<TradingClient> analyticsProvider;
    /**
     * TradingRepository singleton. It is the dependency most often passed into screen features and
     * sits downstream of the settings store, market API and trading client.
     */
    private Provider<TradingRepository> apiProvider;
    /**
     * PromoRepository singleton with no inputs; the home feature and the account-created feature
     * read it.
     */
    private Provider<PromoRepository> cacheProvider;
    /**
     * RegionApiClient singleton; the home, patterns and signals features read it.
     */
    private Provider<RegionApiClient> networkProvider;
    /**
     * Router singleton; only the main flow fragment receives it, as its navigator holder.
     */
    private Provider<Router> tokenProvider;
    /**
     * BannerApiClient singleton; the patterns and signals features read it.
     */
    private Provider<BannerApiClient> storageProvider;
    /**
     * RelativeTimeFormatter singleton built from the Context. It is injected as the timestamp
     * service into the search, pattern list, pattern detail and chart signals fragments.
     */
    private Provider<RelativeTimeFormatter> imageLoaderProvider;
    /**
     * TheoryRepository singleton built from the Context; only the figures screen's feature reads
     * it.
     */
    private Provider<TheoryRepository> repositoryProvider;
    /**
     * AccountApiClient singleton; only the account-created feature reads it.
     */
    private Provider<AccountApiClient> mapperProvider;
    /**
     * BonusApiClient singleton; only the account-created feature reads it.
     */
    private Provider<BonusApiClient> formatterProvider;

    /**
     * Private: only AppComponentBuilder.build reaches it, and build has already ensured a non-null
     * Application before initialize runs.
     */
    private AppComponentImpl(Application application) {
        initialize(application);
    }

    /**
     * Entry point for building the graph. Each call returns a new builder, and application must be
     * set on it before build, or build throws.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Wraps the root's two-entry class map in a new DispatchingAndroidInjector on every call. The
     * string-keyed map is empty, so targets are matched only by their class. The map reads the
     * builder-provider fields, so this must not run before initialize.
     */
    private DispatchingAndroidInjector<Object> createInjectorMap() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns every provider field in dependency order. Each factory receives the current value of
     * the fields it needs, so reading a field before its assignment would pass a null provider to
     * that factory. DoubleCheck makes each result a lazy singleton for the life of this component:
     * nothing is built here. The first get() from any screen builds the object, and later calls,
     * for example from the messaging service, return the same one.
     */
    private void initialize(final Application application) {
        // An anonymous provider instead of DoubleCheck so that every get() returns a new builder;
        // the dispatching injector asks for one per MainActivity it injects.
        this.activityBuilderProvider =
                new Provider<MainActivitySubcomponent.Builder>() {
                    @Override
                    public MainActivitySubcomponent.Builder get() {
                        return new ActivityComponentBuilder();
                    }
                };
        // Same pattern as the activity builder: no caching, one new factory per messaging-service
        // injection.
        this.messagingBuilderProvider =
                new Provider<FirebaseMessagingServiceSubcomponent.Builder>() {
                    @Override
                    public FirebaseMessagingServiceSubcomponent.Builder get() {
                        return new MessagingServiceInjectorFactory();
                    }
                };
        // NavigatorFactory takes no inputs, so its position is free; DoubleCheck keeps a single
        // Navigator for all screens.
        this.settingsProvider = DoubleCheck.provider(NavigatorFactory.create());
        // InstanceFactory hands back the exact Application object on each get(). Nothing is
        // constructed, so no DoubleCheck is needed.
        this.applicationProvider = InstanceFactory.create(application);
        // Depends on applicationProvider, so it must come after the line above; ContextFactory
        // chooses the Context from the Application.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(applicationProvider));
        // Needs contextProvider from the line above; many later factories take this settings-store
        // provider, so it must be assigned early.
        this.notificationHelperProvider = DoubleCheck.provider(SettingsStoreFactory.create(contextProvider));
        // Market API factory with no inputs; it must be assigned before the SignalsService,
        // TradingRepository and screen factories that take it.
        this.sessionProvider = DoubleCheck.provider(MarketApiFactory.create());
        // Topic subscriber with no inputs; it must be set before the SignalsService line that
        // consumes it.
        this.clockProvider = DoubleCheck.provider(FirebaseTopicSubscriberFactory.create());
        // Takes the settings store, market API and topic subscriber providers, all assigned above.
        // Moving this line higher would hand null providers to the factory.
        this.messageHandlerProvider = DoubleCheck.provider(SignalsServiceFactory.create(notificationHelperProvider, sessionProvider, clockProvider));
        // TradingClient with no inputs; it has to precede the repository on the next line.
        this.analyticsProvider = DoubleCheck.provider(TradingClientFactory.create());
        // Built from the settings store, the market API and the trading client, so all three lines
        // must stay above it.
        this.apiProvider = DoubleCheck.provider(TradingRepositoryFactory.create(notificationHelperProvider, sessionProvider, analyticsProvider));
        // No inputs; only the order relative to its consumers matters, and those are built later
        // inside nested components.
        this.cacheProvider = DoubleCheck.provider(PromoRepositoryFactory.create());
        // No inputs; assigned here so that the home, patterns and signals screens can read it
        // later.
        this.networkProvider = DoubleCheck.provider(RegionApiClientFactory.create());
        // No inputs; the Router singleton is read only when the main flow fragment is injected.
        this.tokenProvider = DoubleCheck.provider(RouterFactory.create());
        // No inputs; assigned before any screen component can read it.
        this.storageProvider = DoubleCheck.provider(BannerApiClientFactory.create());
        // Needs contextProvider, which is set above; the formatter is built on first use by
        // whichever of its four screens is injected first.
        this.imageLoaderProvider = DoubleCheck.provider(RelativeTimeFormatterFactory.create(contextProvider));
        // Needs contextProvider; its single consumer is the figures screen feature.
        this.repositoryProvider = DoubleCheck.provider(TheoryRepositoryFactory.create(contextProvider));
        // No inputs; read only by the account-created feature.
        this.mapperProvider = DoubleCheck.provider(AccountApiClientFactory.create());
        // No inputs; read only by the account-created feature.
        this.formatterProvider = DoubleCheck.provider(BonusApiClientFactory.create());
    }

    /**
     * Gives the App a newly built dispatching injector covering MainActivity and
     * FirebaseMessagingService, then returns the same App instance.
     */
    private App injectApp(App instance) {
        AppInjectorBinder.bindInjector(instance, createInjectorMap());
        return instance;
    }

    /**
     * ImmutableMap.of throws IllegalArgumentException on a repeated key, so each class may appear
     * once. The raw Provider casts let the concrete builder providers fit the wildcard factory
     * type. Because the check is unchecked, a provider of the wrong type would fail only when the
     * injector uses it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) activityBuilderProvider, FirebaseMessagingService.class, (Provider) messagingBuilderProvider);
    }

    /**
     * Each call builds a fresh injector map through injectApp and installs it into the given App.
     */
    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Makes one activity component per MainActivity. checkNotNull throws NullPointerException on a
     * null activity before any wiring happens.
     */
    private final class ActivityComponentBuilder implements MainActivitySubcomponent.Builder {
        @Override
        public MainActivitySubcomponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivityComponentImpl(activity);
        }
    }

    /**
     * Activity-level component. As an inner class it reads the root's provider fields directly and
     * adds only the provider for the main-flow fragment component.
     */
    private final class ActivityComponentImpl implements MainActivitySubcomponent {
        /**
         * Returns a new HomeFragmentComponentFactory on each get(), so every MainFlowFragment gets
         * its own component and its own home feature and store.
         */
        private Provider<MainFlowFragmentSubcomponent.Builder> homeFragmentComponentFactoryProvider;

        private ActivityComponentImpl(MainActivity activity) {
            initialize(activity);
        }

        /**
         * Same construction as the root version, but over the three-entry activity map, so this
         * injector also serves MainFlowFragment.
         */
        private DispatchingAndroidInjector<Object> createInjectorMap() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Sets the only field of this component; the root singletons need no copy because the
         * inner class reaches them through the enclosing instance.
         */
        private void initialize(MainActivity activity) {
            this.homeFragmentComponentFactoryProvider =
                    new Provider<MainFlowFragmentSubcomponent.Builder>() {
                        @Override
                        public MainFlowFragmentSubcomponent.Builder get() {
                            return new HomeFragmentComponentFactory();
                        }
                    };
        }

        /**
         * Hands the activity its own dispatching injector through ActivityCallbackBinder. That
         * injector's map is the one that includes MainFlowFragment.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            ActivityCallbackBinder.inject(instance, createInjectorMap());
            return instance;
        }

        /**
         * The two root entries plus MainFlowFragment. The root builder providers are reused, not
         * copied, and adding a class that is already present would make ImmutableMap.of throw.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) activityBuilderProvider, FirebaseMessagingService.class, (Provider) messagingBuilderProvider, MainFlowFragment.class, (Provider) homeFragmentComponentFactoryProvider);
        }

        /**
         * Performs the single injection step for the given activity.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Main-flow component. It owns the home feature and store for one MainFlowFragment and
         * creates one factory provider per child screen. Child components are inner classes of
         * this one, so they reach the root singletons and the activity's provider through the
         * enclosing chain.
         */
        private final class HomeFragmentComponentImpl implements MainFlowFragmentSubcomponent {
            /**
             * This and the next nineteen fields follow one pattern: each type is the factory
             * interface that the matching screen factory implements, and get() always returns a
             * new factory.
             */
            private Provider<ResultSource.ResultListener> signalsFragmentComponentFactoryProvider;
            private Provider<ConfigSource.ConfigListener> signalDetailsFragmentComponentFactoryProvider;
            private Provider<PatternsFragmentSubcomponent.Builder> newsFragmentComponentFactoryProvider;
            private Provider<EntrySource.EntryListener> alertsFragmentComponentFactoryProvider;
            private Provider<PatternListFragmentSubcomponent.Builder> lessonsFragmentComponentFactoryProvider;
            private Provider<PatternDetailFragmentSubcomponent.Builder> lessonDetailsFragmentComponentFactoryProvider;
            private Provider<FigureFragmentSubcomponent.Builder> theoryListFragmentComponentFactoryProvider;
            private Provider<FiguresFragmentSubcomponent.Builder> theoryFragmentComponentFactoryProvider;
            private Provider<SignalsFragmentSubcomponent.Builder> marketFragmentComponentFactoryProvider;
            private Provider<ImageDetailFragmentSubcomponent.Builder> overviewFragmentComponentFactoryProvider;
            private Provider<LoginFragmentSubcomponent.Builder> accountFragmentComponentFactoryProvider;
            private Provider<ModelSource.ModelListener> bonusFragmentComponentFactoryProvider;
            private Provider<DepositFragmentSubcomponent.Builder> balanceFragmentComponentFactoryProvider;
            private Provider<DataSource.DataListener> signalDialogFragmentComponentFactoryProvider;
            private Provider<OrdersFragmentSubcomponent.Builder> tradesFragmentComponentFactoryProvider;
            private Provider<OpenedOrdersFragmentSubcomponent.Builder> openTradesFragmentComponentFactoryProvider;
            private Provider<ClosedOrdersFragmentSubcomponent.Builder> closedTradesFragmentComponentFactoryProvider;
            private Provider<PendingOrdersFragmentSubcomponent.Builder> pendingTradesFragmentComponentFactoryProvider;
            private Provider<OrderDetailsFragmentSubcomponent.Builder> tradeDetailsFragmentComponentFactoryProvider;
            private Provider<ItemSource.ItemListener> historyFragmentComponentFactoryProvider;
            /**
             * Home feature, built lazily and once per main-flow component from seven root
             * singletons.
             */
            private Provider<DashboardViewModel> homeFeatureProvider;
            /**
             * Home store wrapping the feature. Its first get() in injectHomeFragment builds it,
             * and the feature is built when the presenter factory first asks for it.
             */
            private Provider<ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState>> homeStoreProvider;

            private HomeFragmentComponentImpl(MainFlowFragment fragment) {
                initialize(fragment);
            }

            /**
             * Builds a new dispatching injector over the 23-entry map on each call;
             * injectHomeFragment calls it once per injection.
             */
            private DispatchingAndroidInjector<Object> createInjectorMap() {
                return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
            }

            /**
             * Sets twenty factory providers, which build nothing now, then the two scoped home
             * providers. homeStoreProvider must follow homeFeatureProvider because the presenter
             * factory receives that field's value at this moment.
             */
            private void initialize(MainFlowFragment fragment) {
                // Chart signals screen factory provider; the SignalsFragment it serves is the one
                // in app.chart2, not the one in app.instrument.
                this.signalsFragmentComponentFactoryProvider =
                        new Provider<ResultSource.ResultListener>() {
                            @Override
                            public ResultSource.ResultListener get() {
                                return new SignalsFragmentComponentFactory();
                            }
                        };
                this.signalDetailsFragmentComponentFactoryProvider =
                        new Provider<ConfigSource.ConfigListener>() {
                            @Override
                            public ConfigSource.ConfigListener get() {
                                return new SignalDetailsFragmentComponentFactory();
                            }
                        };
                this.newsFragmentComponentFactoryProvider =
                        new Provider<PatternsFragmentSubcomponent.Builder>() {
                            @Override
                            public PatternsFragmentSubcomponent.Builder get() {
                                return new NewsFragmentComponentFactory();
                            }
                        };
                this.alertsFragmentComponentFactoryProvider =
                        new Provider<EntrySource.EntryListener>() {
                            @Override
                            public EntrySource.EntryListener get() {
                                return new AlertsFragmentComponentFactory();
                            }
                        };
                this.lessonsFragmentComponentFactoryProvider =
                        new Provider<PatternListFragmentSubcomponent.Builder>() {
                            @Override
                            public PatternListFragmentSubcomponent.Builder get() {
                                return new LessonsFragmentComponentFactory();
                            }
                        };
                this.lessonDetailsFragmentComponentFactoryProvider =
                        new Provider<PatternDetailFragmentSubcomponent.Builder>() {
                            @Override
                            public PatternDetailFragmentSubcomponent.Builder get() {
                                return new LessonDetailsFragmentComponentFactory();
                            }
                        };
                this.theoryListFragmentComponentFactoryProvider =
                        new Provider<FigureFragmentSubcomponent.Builder>() {
                            @Override
                            public FigureFragmentSubcomponent.Builder get() {
                                return new TheoryListFragmentComponentFactory();
                            }
                        };
                this.theoryFragmentComponentFactoryProvider =
                        new Provider<FiguresFragmentSubcomponent.Builder>() {
                            @Override
                            public FiguresFragmentSubcomponent.Builder get() {
                                return new TheoryFragmentComponentFactory();
                            }
                        };
                // Market screen factory provider; the fragment it serves is
                // app.instrument.SignalsFragment, keyed apart from the chart one in the map below.
                this.marketFragmentComponentFactoryProvider =
                        new Provider<SignalsFragmentSubcomponent.Builder>() {
                            @Override
                            public SignalsFragmentSubcomponent.Builder get() {
                                return new MarketFragmentComponentFactory();
                            }
                        };
                this.overviewFragmentComponentFactoryProvider =
                        new Provider<ImageDetailFragmentSubcomponent.Builder>() {
                            @Override
                            public ImageDetailFragmentSubcomponent.Builder get() {
                                return new OverviewFragmentComponentFactory();
                            }
                        };
                this.accountFragmentComponentFactoryProvider =
                        new Provider<LoginFragmentSubcomponent.Builder>() {
                            @Override
                            public LoginFragmentSubcomponent.Builder get() {
                                return new AccountFragmentComponentFactory();
                            }
                        };
                // Serves AccountCreatedFragment, whose component needs six root singletons.
                this.bonusFragmentComponentFactoryProvider =
                        new Provider<ModelSource.ModelListener>() {
                            @Override
                            public ModelSource.ModelListener get() {
                                return new BonusFragmentComponentFactory();
                            }
                        };
                this.balanceFragmentComponentFactoryProvider =
                        new Provider<DepositFragmentSubcomponent.Builder>() {
                            @Override
                            public DepositFragmentSubcomponent.Builder get() {
                                return new BalanceFragmentComponentFactory();
                            }
                        };
                this.signalDialogFragmentComponentFactoryProvider =
                        new Provider<DataSource.DataListener>() {
                            @Override
                            public DataSource.DataListener get() {
                                return new SignalDialogFragmentComponentFactory();
                            }
                        };
                this.tradesFragmentComponentFactoryProvider =
                        new Provider<OrdersFragmentSubcomponent.Builder>() {
                            @Override
                            public OrdersFragmentSubcomponent.Builder get() {
                                return new TradesFragmentComponentFactory();
                            }
                        };
                this.openTradesFragmentComponentFactoryProvider =
                        new Provider<OpenedOrdersFragmentSubcomponent.Builder>() {
                            @Override
                            public OpenedOrdersFragmentSubcomponent.Builder get() {
                                return new OpenTradesFragmentComponentFactory();
                            }
                        };
                this.closedTradesFragmentComponentFactoryProvider =
                        new Provider<ClosedOrdersFragmentSubcomponent.Builder>() {
                            @Override
                            public ClosedOrdersFragmentSubcomponent.Builder get() {
                                return new ClosedTradesFragmentComponentFactory();
                            }
                        };
                this.pendingTradesFragmentComponentFactoryProvider =
                        new Provider<PendingOrdersFragmentSubcomponent.Builder>() {
                            @Override
                            public PendingOrdersFragmentSubcomponent.Builder get() {
                                return new PendingTradesFragmentComponentFactory();
                            }
                        };
                this.tradeDetailsFragmentComponentFactoryProvider =
                        new Provider<OrderDetailsFragmentSubcomponent.Builder>() {
                            @Override
                            public OrderDetailsFragmentSubcomponent.Builder get() {
                                return new TradeDetailsFragmentComponentFactory();
                            }
                        };
                this.historyFragmentComponentFactoryProvider =
                        new Provider<ItemSource.ItemListener>() {
                            @Override
                            public ItemSource.ItemListener get() {
                                return new HistoryFragmentComponentFactory();
                            }
                        };
                // Passes providers rather than objects, so none of the seven singletons is created
                // until the home feature itself is first requested.
                this.homeFeatureProvider = DoubleCheck.provider(MainInteractorFactory.create(notificationHelperProvider, messageHandlerProvider, analyticsProvider, apiProvider, sessionProvider, cacheProvider, networkProvider));
                // Reads homeFeatureProvider, which was set on the line above; swapping the two
                // lines would give the presenter factory a null provider.
                this.homeStoreProvider = DoubleCheck.provider(MainPresenterFactory.create(homeFeatureProvider));
            }

            /**
             * Injects four members in order: the Navigator cast to m_2, this component's
             * dispatching injector whose map lists every screen fragment, the home store, and the
             * Router as navigator holder. The m_2 cast is checked at run time, so a Navigator that
             * is not an m_2 throws ClassCastException here.
             */
            private MainFlowFragment injectHomeFragment(MainFlowFragment instance) {
                BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                DispatcherInjector.injectDispatcher(instance, createInjectorMap());
                MainFlowFragmentInjector.injectPresenter(instance, homeStoreProvider.get());
                // Router is a root singleton, so every main flow fragment instance receives the
                // same navigator holder.
                MainFlowFragmentInjector.injectNavigatorHolder(instance, tokenProvider.get());
                return instance;
            }

            /**
             * Repeats the root and activity entries and adds twenty screen entries. The two
             * SignalsFragment classes live in different packages, so they are distinct keys and
             * must stay fully qualified. The expected size only sizes the builder, and build()
             * still throws IllegalArgumentException on a repeated key.
             */
            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
                return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24)
                        .put(MainActivity.class, (Provider) activityBuilderProvider)
                        .put(FirebaseMessagingService.class, (Provider) messagingBuilderProvider)
                        .put(MainFlowFragment.class, (Provider) homeFragmentComponentFactoryProvider)
                        .put(app.chart2.SignalsFragment.class, (Provider) signalsFragmentComponentFactoryProvider)
                        .put(SignalInfoFragment.class, (Provider) signalDetailsFragmentComponentFactoryProvider)
                        .put(PatternsFragment.class, (Provider) newsFragmentComponentFactoryProvider)
                        .put(SettingsFragment.class, (Provider) alertsFragmentComponentFactoryProvider)
                        .put(PatternListFragment.class, (Provider) lessonsFragmentComponentFactoryProvider)
                        .put(PatternDetailFragment.class, (Provider) lessonDetailsFragmentComponentFactoryProvider)
                        .put(FigureFragment.class, (Provider) theoryListFragmentComponentFactoryProvider)
                        .put(FiguresFragment.class, (Provider) theoryFragmentComponentFactoryProvider)
                        .put(app.instrument.SignalsFragment.class, (Provider) marketFragmentComponentFactoryProvider)
                        .put(ImageDetailFragment.class, (Provider) overviewFragmentComponentFactoryProvider)
                        .put(LoginFragment.class, (Provider) accountFragmentComponentFactoryProvider)
                        .put(AccountCreatedFragment.class, (Provider) bonusFragmentComponentFactoryProvider)
                        .put(DepositFragment.class, (Provider) balanceFragmentComponentFactoryProvider)
                        .put(SignalOrderDialog.class, (Provider) signalDialogFragmentComponentFactoryProvider)
                        .put(OrdersFragment.class, (Provider) tradesFragmentComponentFactoryProvider)
                        .put(OpenedOrdersFragment.class, (Provider) openTradesFragmentComponentFactoryProvider)
                        .put(ClosedOrdersFragment.class, (Provider) closedTradesFragmentComponentFactoryProvider)
                        .put(PendingOrdersFragment.class, (Provider) pendingTradesFragmentComponentFactoryProvider)
                        .put(OrderDetailsFragment.class, (Provider) tradeDetailsFragmentComponentFactoryProvider)
                        .put(SearchFragment.class, (Provider) historyFragmentComponentFactoryProvider)
                        .build();
            }

            /**
             * Performs the single injection step for the given main flow fragment.
             */
            @Override
            public void inject(MainFlowFragment fragment) {
                injectHomeFragment(fragment);
            }

            /**
             * Search screen component. Each SearchFragment injection creates a new one, with its
             * own SearchInteractor and binder.
             */
            private final class HistoryFragmentComponentImpl implements ItemSource {
                private Provider<SearchInteractor> featureProvider;
                private Provider<ViewBinder<SearchInteractor.Action, SearchInteractor.State>> storeProvider;

                private HistoryFragmentComponentImpl(SearchFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(SearchFragment fragment) {
                    // The interactor factory takes no inputs. DoubleCheck still keeps one
                    // interactor within this component, so the binder and any later get() share
                    // it.
                    featureProvider = DoubleCheck.provider(SearchInteractorProvider.create());
                    // The binder factory receives the scoped interactor provider and can resolve
                    // it on first use.
                    storeProvider = DoubleCheck.provider(SearchBinderProvider.create(featureProvider));
                }

                /**
                 * Sets the Navigator, the search binder and the shared RelativeTimeFormatter as
                 * timestamp service. The binder get() here is its first request, so the binder is
                 * built at this point.
                 */
                private SearchFragment injectHistoryFragment(SearchFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    SearchFragmentInjector.injectBinder(instance, storeProvider.get());
                    SearchFragmentInjector.injectTimestampService(instance, imageLoaderProvider.get());
                    return instance;
                }

                @Override
                public void inject(SearchFragment fragment) {
                    injectHistoryFragment(fragment);
                }
            }

            /**
             * Rejects a null fragment with NullPointerException, then builds the component. Under
             * the dispatching injector, create is followed by inject on the same fragment.
             */
            private final class HistoryFragmentComponentFactory implements ItemSource.ItemListener {
                @Override
                public ItemSource create(SearchFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new HistoryFragmentComponentImpl(fragment);
                }
            }

            /**
             * Order-details component. Its feature is a TradingPresenter built from the root
             * TradingClient, wrapped in a binder.
             */
            private final class TradeDetailsFragmentComponentImpl implements OrderDetailsFragmentSubcomponent {
                private Provider<TradingPresenter> featureProvider;
                private Provider<ViewBinder<TradingPresenter.Action, TradingPresenter.ViewState>> storeProvider;

                private TradeDetailsFragmentComponentImpl(OrderDetailsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(OrderDetailsFragment fragment) {
                    // analyticsProvider::get adapts the root DoubleCheck into a Provider bound at
                    // this moment; every call still returns the one cached TradingClient.
                    featureProvider = DoubleCheck.provider(OrderInteractorProviderFactory.create(analyticsProvider::get));
                    // featureProvider::get binds the scoped provider assigned just above, so the
                    // binder always sees this component's single TradingPresenter.
                    storeProvider = DoubleCheck.provider(OrderBinderFactory.create(featureProvider::get));
                }

                /**
                 * Injects only the Navigator and the binder. Unlike the three order-list screens,
                 * this one receives no trading service of its own.
                 */
                private OrderDetailsFragment injectTradeDetailsFragment(OrderDetailsFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    OrderDetailsFragmentInjector.setBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(OrderDetailsFragment fragment) {
                    injectTradeDetailsFragment(fragment);
                }
            }

            /**
             * Null check, then a fresh component per OrderDetailsFragment.
             */
            private final class TradeDetailsFragmentComponentFactory implements OrderDetailsFragmentSubcomponent.Builder {
                @Override
                public OrderDetailsFragmentSubcomponent create(OrderDetailsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new TradeDetailsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Pending-orders component. It shares the OrdersViewModel feature type with the opened
             * and closed screens, but each screen uses its own factory pair and gets its own
             * feature.
             */
            private final class PendingTradesFragmentComponentImpl implements PendingOrdersFragmentSubcomponent {
                private Provider<OrdersViewModel> featureProvider;
                private Provider<ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState>> storeProvider;

                private PendingTradesFragmentComponentImpl(PendingOrdersFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(PendingOrdersFragment fragment) {
                    // app.orders.BinderFactory stays fully qualified because app.chart2,
                    // app.instrument and app.settings each have a BinderFactory too.
                    featureProvider = DoubleCheck.provider(TradingInteractorProvider.create(analyticsProvider::get));
                    storeProvider = DoubleCheck.provider(app.orders.BinderFactory.create(featureProvider::get));
                }

                /**
                 * The TradingClient reaches this fragment twice: once directly as its trading
                 * service and once inside the feature. Both are the same root singleton.
                 */
                private PendingOrdersFragment injectPendingTradesFragment(PendingOrdersFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    TradingServiceInjector.injectTradingService(instance, analyticsProvider.get());
                    PendingBinderInjector.injectBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(PendingOrdersFragment fragment) {
                    injectPendingTradesFragment(fragment);
                }
            }

            /**
             * Null check, then a new pending-orders component per fragment.
             */
            private final class PendingTradesFragmentComponentFactory implements PendingOrdersFragmentSubcomponent.Builder {
                @Override
                public PendingOrdersFragmentSubcomponent create(PendingOrdersFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new PendingTradesFragmentComponentImpl(fragment);
                }
            }

            /**
             * Closed-orders component: same shape as the pending one, but with the orders
             * interactor and binder providers from app.orders.
             */
            private final class ClosedTradesFragmentComponentImpl implements ClosedOrdersFragmentSubcomponent {
                private Provider<OrdersViewModel> featureProvider;
                private Provider<ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState>> storeProvider;

                private ClosedTradesFragmentComponentImpl(ClosedOrdersFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(ClosedOrdersFragment fragment) {
                    // The feature depends only on the TradingClient singleton.
                    featureProvider = DoubleCheck.provider(OrdersInteractorProvider.create(analyticsProvider::get));
                    storeProvider = DoubleCheck.provider(OrdersBinderProvider.create(featureProvider::get));
                }

                /**
                 * Same three injections as the pending screen: Navigator, TradingClient as trading
                 * service, and this component's binder.
                 */
                private ClosedOrdersFragment injectClosedTradesFragment(ClosedOrdersFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    TradingServiceInjector.injectTradingService(instance, analyticsProvider.get());
                    ClosedOrdersFragmentInjector.injectBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(ClosedOrdersFragment fragment) {
                    injectClosedTradesFragment(fragment);
                }
            }

            /**
             * Null check, then a new closed-orders component per fragment.
             */
            private final class ClosedTradesFragmentComponentFactory implements ClosedOrdersFragmentSubcomponent.Builder {
                @Override
                public ClosedOrdersFragmentSubcomponent create(ClosedOrdersFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new ClosedTradesFragmentComponentImpl(fragment);
                }
            }

            /**
             * Opened-orders component. It uses OrdersInteractorFactory and
             * OrderDetailsBinderFactory while still producing an OrdersViewModel feature.
             */
            private final class OpenTradesFragmentComponentImpl implements OpenedOrdersFragmentSubcomponent {
                private Provider<OrdersViewModel> featureProvider;
                private Provider<ViewBinder<OrdersViewModel.Action, OrdersViewModel.ViewState>> storeProvider;

                private OpenTradesFragmentComponentImpl(OpenedOrdersFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(OpenedOrdersFragment fragment) {
                    // Only the TradingClient singleton feeds this feature.
                    featureProvider = DoubleCheck.provider(OrdersInteractorFactory.create(analyticsProvider::get));
                    storeProvider = DoubleCheck.provider(OrderDetailsBinderFactory.create(featureProvider::get));
                }

                /**
                 * Navigator, trading service and binder, in the same order as the other two
                 * order-list screens.
                 */
                private OpenedOrdersFragment injectOpenTradesFragment(OpenedOrdersFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    TradingServiceInjector.injectTradingService(instance, analyticsProvider.get());
                    OpenedBinderInjector.injectBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(OpenedOrdersFragment fragment) {
                    injectOpenTradesFragment(fragment);
                }
            }

            /**
             * Null check, then a new opened-orders component per fragment.
             */
            private final class OpenTradesFragmentComponentFactory implements OpenedOrdersFragmentSubcomponent.Builder {
                @Override
                public OpenedOrdersFragmentSubcomponent create(OpenedOrdersFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new OpenTradesFragmentComponentImpl(fragment);
                }
            }

            /**
             * Orders screen component. Its feature is a ProfileViewModel built from the
             * TradingRepository singleton.
             */
            private final class TradesFragmentComponentImpl implements OrdersFragmentSubcomponent {
                private Provider<ProfileViewModel> featureProvider;
                private Provider<ViewBinder<ProfileViewModel.Action, ProfileViewModel.State>> storeProvider;

                private TradesFragmentComponentImpl(OrdersFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(OrdersFragment fragment) {
                    // The repository is passed as a bound method reference to the root provider,
                    // so the feature shares the app-wide repository.
                    featureProvider = DoubleCheck.provider(ProfileInteractorProvider.create(apiProvider::get));
                    storeProvider = DoubleCheck.provider(ProfileBinderProvider.create(featureProvider::get));
                }

                /**
                 * Injects the Navigator and the profile binder only.
                 */
                private OrdersFragment injectTradesFragment(OrdersFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    OrdersFragmentInjector.injectBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(OrdersFragment fragment) {
                    injectTradesFragment(fragment);
                }
            }

            /**
             * Null check, then a new component per OrdersFragment.
             */
            private final class TradesFragmentComponentFactory implements OrdersFragmentSubcomponent.Builder {
                @Override
                public OrdersFragmentSubcomponent create(OrdersFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new TradesFragmentComponentImpl(fragment);
                }
            }

            /**
             * Component for SignalOrderDialog. Unlike the fragment screens, it sets the Navigator
             * through the dialog's own setter without the m_2 cast.
             */
            private final class SignalDialogFragmentComponentImpl implements DataSource {
                private Provider<OrderPresenter> featureProvider;
                private Provider<ViewBinder<OrderPresenter.Action, OrderPresenter.Change>> storeProvider;

                private SignalDialogFragmentComponentImpl(SignalOrderDialog fragment) {
                    initialize(fragment);
                }

                private void initialize(SignalOrderDialog fragment) {
                    // Uses the app.chart2 factories, qualified because account.deposit has classes
                    // with the same simple names, and passes the repository and trading client
                    // providers directly.
                    featureProvider = DoubleCheck.provider(app.chart2.ProfileInteractorFactory.create(apiProvider, analyticsProvider));
                    storeProvider = DoubleCheck.provider(app.chart2.ProfilePresenterFactory.create(featureProvider));
                }

                /**
                 * setNavigator takes the Navigator type as is, so no run-time cast happens here,
                 * unlike in BinderInjector calls.
                 */
                private SignalOrderDialog injectSignalDialogFragment(SignalOrderDialog instance) {
                    instance.setNavigator(settingsProvider.get());
                    ProfileBinder.injectPresenter(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(SignalOrderDialog fragment) {
                    injectSignalDialogFragment(fragment);
                }
            }

            /**
             * Null check, then a new component per dialog instance.
             */
            private final class SignalDialogFragmentComponentFactory implements DataSource.DataListener {
                @Override
                public DataSource create(SignalOrderDialog fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new SignalDialogFragmentComponentImpl(fragment);
                }
            }

            /**
             * Deposit screen component. Its DepositStore feature is built from the
             * TradingRepository singleton.
             */
            private final class BalanceFragmentComponentImpl implements DepositFragmentSubcomponent {
                private Provider<DepositStore> featureProvider;
                private Provider<ViewBinder<DepositStore.DepositAction, DepositStore.DepositResult>> storeProvider;

                private BalanceFragmentComponentImpl(DepositFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(DepositFragment fragment) {
                    // The feature's only input is the repository singleton, given as a bound
                    // method reference.
                    featureProvider = DoubleCheck.provider(DepositInteractorFactory.create(apiProvider::get));
                    storeProvider = DoubleCheck.provider(DepositPresenterFactory.create(featureProvider::get));
                }

                /**
                 * Sets the Navigator and the deposit binder.
                 */
                private DepositFragment injectBalanceFragment(DepositFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    DepositBinderInjector.injectBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(DepositFragment fragment) {
                    injectBalanceFragment(fragment);
                }
            }

            /**
             * Null check, then a new deposit component per fragment.
             */
            private final class BalanceFragmentComponentFactory implements DepositFragmentSubcomponent.Builder {
                @Override
                public DepositFragmentSubcomponent create(DepositFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new BalanceFragmentComponentImpl(fragment);
                }
            }

            /**
             * Account-created screen component. Six root singletons feed its AccountCreatedStore
             * feature.
             */
            private final class BonusFragmentComponentImpl implements ModelSource {
                private Provider<AccountCreatedStore> featureProvider;
                private Provider<ViewBinder<AccountCreatedStore.Action, AccountCreatedStore.State>> storeProvider;

                private BonusFragmentComponentImpl(AccountCreatedFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(AccountCreatedFragment fragment) {
                    // Providers are passed rather than objects, so none of the six singletons is
                    // created until the feature is first built.
                    featureProvider = DoubleCheck.provider(ServiceProvider.create(mapperProvider, formatterProvider, cacheProvider, notificationHelperProvider,
                            sessionProvider, apiProvider));
                    storeProvider = DoubleCheck.provider(BinderProvider.create(featureProvider));
                }

                /**
                 * Besides the Navigator and the binder, the SettingsStore singleton goes into the
                 * fragment as its cache service. It is the same instance the feature receives.
                 */
                private AccountCreatedFragment injectBonusFragment(AccountCreatedFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    account.deposit.PresenterInjector.setCacheService(instance, notificationHelperProvider.get());
                    account.deposit.PresenterInjector.setInteractorBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(AccountCreatedFragment fragment) {
                    injectBonusFragment(fragment);
                }
            }

            /**
             * Null check, then a new account-created component per fragment.
             */
            private final class BonusFragmentComponentFactory implements ModelSource.ModelListener {
                @Override
                public ModelSource create(AccountCreatedFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new BonusFragmentComponentImpl(fragment);
                }
            }

            /**
             * Login screen component. Its AuthFeature is built from the settings store, market API
             * and repository singletons.
             */
            private final class AccountFragmentComponentImpl implements LoginFragmentSubcomponent {
                private Provider<AuthFeature> featureProvider;
                private Provider<ViewBinder<AuthFeature.Action, AuthFeature.State>> storeProvider;

                private AccountFragmentComponentImpl(LoginFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(LoginFragment fragment) {
                    // account.deposit factories are fully qualified because app.chart2 has
                    // ProfileInteractorFactory and ProfilePresenterFactory with the same names.
                    featureProvider = DoubleCheck.provider(account.deposit.ProfileInteractorFactory.create(notificationHelperProvider::get, sessionProvider::get, apiProvider::get));
                    storeProvider = DoubleCheck.provider(account.deposit.ProfilePresenterFactory.create(featureProvider::get));
                }

                /**
                 * Sets the Navigator and the auth binder.
                 */
                private LoginFragment injectAccountFragment(LoginFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    ProfileBinderInjector.injectBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(LoginFragment fragment) {
                    injectAccountFragment(fragment);
                }
            }

            /**
             * Null check, then a new login component per fragment.
             */
            private final class AccountFragmentComponentFactory implements LoginFragmentSubcomponent.Builder {
                @Override
                public LoginFragmentSubcomponent create(LoginFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new AccountFragmentComponentImpl(fragment);
                }
            }

            /**
             * Image detail component. Its feature factory takes no inputs from the graph.
             */
            private final class OverviewFragmentComponentImpl implements ImageDetailFragmentSubcomponent {
                private Provider<ImageDetailContract> featureProvider;
                private Provider<ViewBinder<ImageDetailContract.Action, ImageDetailContract.ViewState>> storeProvider;

                private OverviewFragmentComponentImpl(ImageDetailFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(ImageDetailFragment fragment) {
                    // getInstance supplies the factory; DoubleCheck still limits this component to
                    // one ImageDetailContract.
                    featureProvider = DoubleCheck.provider(app.imagedetail.InteractorFactory.getInstance());
                    // The router presenter factory receives the scoped feature provider itself,
                    // not a method reference.
                    storeProvider = DoubleCheck.provider(RouterPresenterFactory.create(featureProvider));
                }

                /**
                 * Sets the Navigator and the presenter, through the app.imagedetail
                 * PresenterInjector, which is distinct from the account.deposit one.
                 */
                private ImageDetailFragment injectOverviewFragment(ImageDetailFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    app.imagedetail.PresenterInjector.injectPresenter(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(ImageDetailFragment fragment) {
                    injectOverviewFragment(fragment);
                }
            }

            /**
             * Null check, then a new image detail component per fragment.
             */
            private final class OverviewFragmentComponentFactory implements ImageDetailFragmentSubcomponent.Builder {
                @Override
                public ImageDetailFragmentSubcomponent create(ImageDetailFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new OverviewFragmentComponentImpl(fragment);
                }
            }

            /**
             * Market screen component for app.instrument.SignalsFragment, with a
             * SymbolSelectFeature built from the market API and the settings store.
             */
            private final class MarketFragmentComponentImpl implements SignalsFragmentSubcomponent {
                private Provider<SymbolSelectFeature> featureProvider;
                private Provider<ViewBinder<SymbolSelectFeature.Action, SymbolSelectFeature.ViewState>> storeProvider;

                private MarketFragmentComponentImpl(app.instrument.SignalsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(app.instrument.SignalsFragment fragment) {
                    // The app.instrument factories are qualified to keep them apart from the
                    // same-named app.chart2 and app.settings ones.
                    featureProvider = DoubleCheck.provider(app.instrument.InteractorFactory.create(sessionProvider, notificationHelperProvider));
                    storeProvider = DoubleCheck.provider(app.instrument.BinderFactory.create(featureProvider));
                }

                /**
                 * Sets the Navigator, then the binder through BinderHelper.
                 */
                private app.instrument.SignalsFragment injectMarketFragment(app.instrument.SignalsFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    BinderHelper.setBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(app.instrument.SignalsFragment fragment) {
                    injectMarketFragment(fragment);
                }
            }

            /**
             * Null check, then a new market component per fragment.
             */
            private final class MarketFragmentComponentFactory implements SignalsFragmentSubcomponent.Builder {
                @Override
                public SignalsFragmentSubcomponent create(app.instrument.SignalsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new MarketFragmentComponentImpl(fragment);
                }
            }

            /**
             * Figures screen component; its TheoryStore feature is the only consumer of the
             * TheoryRepository singleton.
             */
            private final class TheoryFragmentComponentImpl implements FiguresFragmentSubcomponent {
                private Provider<TheoryStore> featureProvider;
                private Provider<ViewBinder<TheoryStore.Action, TheoryStore.Effect>> storeProvider;

                private TheoryFragmentComponentImpl(FiguresFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(FiguresFragment fragment) {
                    // Passing repositoryProvider::get delays building the repository, and its
                    // Context lookup, until the feature first asks for it.
                    featureProvider = DoubleCheck.provider(TheoryInteractorFactory.create(repositoryProvider::get));
                    storeProvider = DoubleCheck.provider(TheoryBinderFactory.create(featureProvider::get));
                }

                /**
                 * Sets the Navigator and the theory binder.
                 */
                private FiguresFragment injectTheoryFragment(FiguresFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    TheoryFragmentInjector.injectBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(FiguresFragment fragment) {
                    injectTheoryFragment(fragment);
                }
            }

            /**
             * Null check, then a new component per FiguresFragment.
             */
            private final class TheoryFragmentComponentFactory implements FiguresFragmentSubcomponent.Builder {
                @Override
                public FiguresFragmentSubcomponent create(FiguresFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new TheoryFragmentComponentImpl(fragment);
                }
            }

            /**
             * Component for FigureFragment. The FigureStore feature takes no inputs from the
             * graph.
             */
            private final class TheoryListFragmentComponentImpl implements FigureFragmentSubcomponent {
                private Provider<FigureStore> featureProvider;
                private Provider<ViewBinder<FigureStore.FigureAction, FigureStore.FigureEvent>> storeProvider;

                private TheoryListFragmentComponentImpl(FigureFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(FigureFragment fragment) {
                    // No dependencies, but DoubleCheck still keeps one FigureStore per component,
                    // shared by the binder.
                    featureProvider = DoubleCheck.provider(FigureInteractorFactory.create());
                    storeProvider = DoubleCheck.provider(FigureBinderFactory.create(featureProvider::get));
                }

                /**
                 * Sets the Navigator and the figure binder.
                 */
                private FigureFragment injectTheoryListFragment(FigureFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    FigureFragmentInjector.injectBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(FigureFragment fragment) {
                    injectTheoryListFragment(fragment);
                }
            }

            /**
             * Null check, then a new component per FigureFragment.
             */
            private final class TheoryListFragmentComponentFactory implements FigureFragmentSubcomponent.Builder {
                @Override
                public FigureFragmentSubcomponent create(FigureFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new TheoryListFragmentComponentImpl(fragment);
                }
            }

            /**
             * Pattern detail component. Its PatternStore feature takes no inputs, and the fragment
             * also gets the shared time formatter.
             */
            private final class LessonDetailsFragmentComponentImpl implements PatternDetailFragmentSubcomponent {
                private Provider<PatternStore> featureProvider;
                private Provider<ViewBinder<PatternStore.PatternAction, PatternStore.PatternEvent>> storeProvider;

                private LessonDetailsFragmentComponentImpl(PatternDetailFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(PatternDetailFragment fragment) {
                    // No inputs, scoped so the binder and any other reader within this component
                    // share one PatternStore.
                    featureProvider = DoubleCheck.provider(PatternInteractorFactory.create());
                    storeProvider = DoubleCheck.provider(PatternDetailBinderFactory.create(featureProvider::get));
                }

                /**
                 * Sets the Navigator, the binder and the RelativeTimeFormatter singleton as
                 * timestamp service.
                 */
                private PatternDetailFragment injectLessonDetailsFragment(PatternDetailFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    PatternDetailFragmentInjector.setBinder(instance, storeProvider.get());
                    PatternDetailFragmentInjector.setTimestampService(instance, imageLoaderProvider.get());
                    return instance;
                }

                @Override
                public void inject(PatternDetailFragment fragment) {
                    injectLessonDetailsFragment(fragment);
                }
            }

            /**
             * Null check, then a new component per PatternDetailFragment.
             */
            private final class LessonDetailsFragmentComponentFactory implements PatternDetailFragmentSubcomponent.Builder {
                @Override
                public PatternDetailFragmentSubcomponent create(PatternDetailFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new LessonDetailsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Pattern list component. Its PatternsStore feature is built from the market API and
             * the settings store.
             */
            private final class LessonsFragmentComponentImpl implements PatternListFragmentSubcomponent {
                private Provider<PatternsStore> featureProvider;
                private Provider<ViewBinder<PatternsStore.PatternsAction, PatternsStore.PatternsEvent>> storeProvider;

                private LessonsFragmentComponentImpl(PatternListFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(PatternListFragment fragment) {
                    // Two root singletons are given as bound method references; neither is built
                    // until the feature is.
                    featureProvider = DoubleCheck.provider(PatternListInteractorFactory.create(sessionProvider::get, notificationHelperProvider::get));
                    storeProvider = DoubleCheck.provider(PatternListBinderFactory.create(featureProvider::get));
                }

                /**
                 * Same injections as the detail screen: Navigator, binder and the shared time
                 * formatter.
                 */
                private PatternListFragment injectLessonsFragment(PatternListFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    PatternListFragmentInjector.setBinder(instance, storeProvider.get());
                    PatternListFragmentInjector.setTimestampService(instance, imageLoaderProvider.get());
                    return instance;
                }

                @Override
                public void inject(PatternListFragment fragment) {
                    injectLessonsFragment(fragment);
                }
            }

            /**
             * Null check, then a new component per PatternListFragment.
             */
            private final class LessonsFragmentComponentFactory implements PatternListFragmentSubcomponent.Builder {
                @Override
                public PatternListFragmentSubcomponent create(PatternListFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new LessonsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Notification settings component for SettingsFragment. Its feature reads four root
             * singletons, including the topic subscriber.
             */
            private final class AlertsFragmentComponentImpl implements EntrySource {
                private Provider<NotificationSettingsViewModel> featureProvider;
                private Provider<ViewBinder<NotificationSettingsViewModel.SettingsAction, NotificationSettingsViewModel.SettingsState>> storeProvider;

                private AlertsFragmentComponentImpl(SettingsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(SettingsFragment fragment) {
                    // Besides SignalsService, this is the only place the FirebaseTopicSubscriber
                    // singleton is handed on, so the settings feature and SignalsService share one
                    // subscriber.
                    featureProvider = DoubleCheck.provider(app.settings.InteractorFactory.create(notificationHelperProvider::get, messageHandlerProvider::get, clockProvider::get, apiProvider::get));
                    // app.settings.BinderFactory wraps the scoped feature; being fully qualified
                    // keeps it apart from the other BinderFactory classes.
                    storeProvider = DoubleCheck.provider(app.settings.BinderFactory.create(featureProvider::get));
                }

                /**
                 * Sets the Navigator, then connects the binder through SettingsBinder.bind.
                 */
                private SettingsFragment injectAlertsFragment(SettingsFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    SettingsBinder.bind(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(SettingsFragment fragment) {
                    injectAlertsFragment(fragment);
                }
            }

            /**
             * Null check, then a new settings component per fragment.
             */
            private final class AlertsFragmentComponentFactory implements EntrySource.EntryListener {
                @Override
                public EntrySource create(SettingsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new AlertsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Patterns screen component. Its ProfileStore feature is built from the region client,
             * the banner client and the repository.
             */
            private final class NewsFragmentComponentImpl implements PatternsFragmentSubcomponent {
                private Provider<ProfileStore> featureProvider;
                private Provider<ViewBinder<ProfileStore.ProfileAction, ProfileStore.ProfileEvent>> storeProvider;

                private NewsFragmentComponentImpl(PatternsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(PatternsFragment fragment) {
                    // All three inputs are root singletons, so the region and banner clients are
                    // shared with the home and signals features.
                    featureProvider = DoubleCheck.provider(PatternsInteractorFactory.create(networkProvider::get, storageProvider::get, apiProvider::get));
                    storeProvider = DoubleCheck.provider(PatternsBinderFactory.create(featureProvider::get));
                }

                /**
                 * Sets the Navigator and the patterns binder.
                 */
                private PatternsFragment injectNewsFragment(PatternsFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    PatternsBinderInjector.injectBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(PatternsFragment fragment) {
                    injectNewsFragment(fragment);
                }
            }

            /**
             * Null check, then a new component per PatternsFragment.
             */
            private final class NewsFragmentComponentFactory implements PatternsFragmentSubcomponent.Builder {
                @Override
                public PatternsFragmentSubcomponent create(PatternsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new NewsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Signal info component. Its ChartPresenter feature reads the market API, the
             * repository and the settings store.
             */
            private final class SignalDetailsFragmentComponentImpl implements ConfigSource {
                private Provider<ChartPresenter> featureProvider;
                private Provider<ViewBinder<ChartPresenter.ChartAction, ChartPresenter.ChartViewState>> storeProvider;

                private SignalDetailsFragmentComponentImpl(SignalInfoFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(SignalInfoFragment fragment) {
                    // The root providers are passed directly, and the app.chart2 factories stay
                    // qualified because of the same-named classes elsewhere.
                    featureProvider = DoubleCheck.provider(app.chart2.InteractorFactory.create(sessionProvider, apiProvider, notificationHelperProvider));
                    storeProvider = DoubleCheck.provider(app.chart2.BinderFactory.create(featureProvider));
                }

                /**
                 * Sets the Navigator and the chart binder through SignalInfoBinder.
                 */
                private SignalInfoFragment injectSignalDetailsFragment(SignalInfoFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    SignalInfoBinder.setBinder(instance, storeProvider.get());
                    return instance;
                }

                @Override
                public void inject(SignalInfoFragment fragment) {
                    injectSignalDetailsFragment(fragment);
                }
            }

            /**
             * Null check, then a new component per SignalInfoFragment.
             */
            private final class SignalDetailsFragmentComponentFactory implements ConfigSource.ConfigListener {
                @Override
                public ConfigSource create(SignalInfoFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new SignalDetailsFragmentComponentImpl(fragment);
                }
            }

            /**
             * Component for app.chart2.SignalsFragment. Six root singletons feed its
             * SignalsViewModel, and the fragment also gets the time formatter.
             */
            private final class SignalsFragmentComponentImpl implements ResultSource {
                private Provider<SignalsViewModel> featureProvider;
                private Provider<ViewBinder<SignalsViewModel.SignalsAction, SignalsViewModel.SignalsResult>> storeProvider;

                private SignalsFragmentComponentImpl(app.chart2.SignalsFragment fragment) {
                    initialize(fragment);
                }

                private void initialize(app.chart2.SignalsFragment fragment) {
                    // Six providers are passed as is: market API, settings store, repository,
                    // trading client, region client and banner client.
                    featureProvider = DoubleCheck.provider(TradingInteractorFactory.create(sessionProvider, notificationHelperProvider, apiProvider, analyticsProvider,
                            networkProvider, storageProvider));
                    storeProvider = DoubleCheck.provider(TradingPresenterFactory.create(featureProvider));
                }

                /**
                 * Sets the Navigator, the presenter and the shared RelativeTimeFormatter as
                 * timestamp service.
                 */
                private app.chart2.SignalsFragment injectSignalsFragment(app.chart2.SignalsFragment instance) {
                    BinderInjector.injectBinder(instance, (m_2) settingsProvider.get());
                    PresenterBinder.injectPresenter(instance, storeProvider.get());
                    PresenterBinder.injectTimestampService(instance, imageLoaderProvider.get());
                    return instance;
                }

                @Override
                public void inject(app.chart2.SignalsFragment fragment) {
                    injectSignalsFragment(fragment);
                }
            }

            /**
             * Null check, then a new component per chart SignalsFragment.
             */
            private final class SignalsFragmentComponentFactory implements ResultSource.ResultListener {
                @Override
                public ResultSource create(app.chart2.SignalsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new SignalsFragmentComponentImpl(fragment);
                }
            }
        }

        /**
         * Null check, then a new main-flow component, which brings a new home feature and store
         * for each MainFlowFragment.
         */
        private final class HomeFragmentComponentFactory implements MainFlowFragmentSubcomponent.Builder {
            @Override
            public MainFlowFragmentSubcomponent create(MainFlowFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HomeFragmentComponentImpl(fragment);
            }
        }
    }

    /**
     * Messaging-service component. It has no providers of its own and only copies two root
     * singletons into the service.
     */
    private final class MessagingServiceInjector implements FirebaseMessagingServiceSubcomponent {
        private MessagingServiceInjector(FirebaseMessagingService target) {
        }

        /**
         * Sets the SettingsStore and the SignalsService. These are the same instances the screen
         * components use, so the service and the screens work on shared objects.
         */
        private FirebaseMessagingService injectService(FirebaseMessagingService instance) {
            MessagingServiceAccessors.setSettingsStore(instance, notificationHelperProvider.get());
            MessagingServiceAccessors.setSignalsService(instance, messageHandlerProvider.get());
            return instance;
        }

        /**
         * Performs the two setter calls for the given service.
         */
        @Override
        public void inject(FirebaseMessagingService service) {
            injectService(service);
        }
    }

    /**
     * Collects the Application for the root component. The other two module setters take a module
     * only to null-check it.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * Null until application() is called; build() checks it.
         */
        private Application application;

        /**
         * checkBuilderRequirement throws IllegalStateException naming Application when it was
         * never set. Otherwise a new root component is returned, so two build calls give two
         * separate graphs with separate singletons.
         */
        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            return new AppComponentImpl(application);
        }

        /**
         * A null Application throws NullPointerException at once. A second call replaces the first
         * value, and the builder is returned for chaining.
         */
        @Override
        public AppComponentBuilder application(Application module) {
            this.application = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Deprecated: the module is checked for null and then dropped, so it has no effect on the
         * graph.
         */
        @Deprecated
        @Override
        public AppComponentBuilder repositoryProvider(RepositoryProvider module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Deprecated: same as repositoryProvider; the module is null-checked and discarded.
         */
        @Deprecated
        @Override
        public AppComponentBuilder tradingService(TradingService module) {
            Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Null check, then a new messaging injector for each service instance the dispatching injector
     * handles.
     */
    private final class MessagingServiceInjectorFactory implements FirebaseMessagingServiceSubcomponent.Builder {
        @Override
        public FirebaseMessagingServiceSubcomponent create(FirebaseMessagingService instance) {
            Preconditions.checkNotNull(instance);
            return new MessagingServiceInjector(instance);
        }
    }
}
