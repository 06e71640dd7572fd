/*
 * Sets up the application at startup. It initializes attribution with a developer key read from
 * string resources, then builds the Dagger component and injects this object so that
 * androidInjector can serve activities. Last, it subscribes to analytics so that each delivered
 * affiliate code is cached in the settings store.
 */
package com.priverex.mobile.di;

import analytics.Analytics;

import attribution.AppsFlyer;

import com.prinorix.android.signals.R;

import app.di.AppComponentImpl;
import app.di.RepositoryProvider;
import app.di.TradingService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import androidx.multidex.MultiDexApplication;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class App extends MultiDexApplication implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> injector;

    /**
     * Works like a Kotlin lateinit check: it throws if inject has not yet filled the field.
     */
    public final DispatchingAndroidInjector<Object> getInjector() {
        DispatchingAndroidInjector<Object> provider = this.injector;
        if (provider != null) return provider;
        Intrinsics.throwUninitializedPropertyAccessException("injector");

        return null;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return getInjector();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppsFlyer appsFlyer = AppsFlyer.INSTANCE;
        String string = getString(R.string.appsflyer_dev_key);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appsflyer_dev_key)");
        appsFlyer.init(this, string);

        // The component is built with the TradingService and RepositoryProvider singletons. It
        // must inject before any activity starts, because MainActivity's AndroidInjection reads
        // the injector from this Application.
        AppComponentImpl
                .builder()
                .application(this)
                .tradingService(TradingService.INSTANCE)
                .repositoryProvider(RepositoryProvider.INSTANCE)
                .build()
                .inject(this);

        Analytics.INSTANCE.subscribe(this, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Each value the subscription delivers is cached. The Unit return only satisfies the
            // Kotlin function type.
            TradingService.INSTANCE
                    .provideSettingsStore(this)
                    .cacheAffiliateCode(it);

            return Unit.INSTANCE;
        });
    }
}
