/*
 * Hosts the app's fragment flow. On first creation it places a MainFlowFragment in R.id.container,
 * and each back press is forwarded to every MainFlowFragment currently attached. It is also a
 * Dagger Android injection target: AndroidInjection fills the injector field in onCreate, and
 * androidInjector hands it out, so injection has to run before anything asks for it.
 */
package com.priverex.mobile;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.prinorix.android.signals.R;

import androidx.core.content.ContextCompat;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Iterator;

import app.imagedetail.MainFlowFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> injector;

    /**
     * Returns the injector Dagger filled in. If the field is still null, the Kotlin helper throws
     * UninitializedPropertyAccessException, so the trailing return null is never reached.
     */
    public final DispatchingAndroidInjector<Object> getInjector() {
        DispatchingAndroidInjector<Object> provider = this.injector;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("injector");
        return null;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return getInjector();
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so the default back handling does not run here. What a back press
        // does is left to each MainFlowFragment found in the fragment manager, taken in list
        // order.
        ArrayList<MainFlowFragment> flows = new ArrayList<>();
        for (Fragment fragment : this.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFlowFragment) {
                flows.add((MainFlowFragment) fragment);
            }
        }

        Iterator<MainFlowFragment> iterator = flows.iterator();
        while (iterator.hasNext()) {
            iterator.next().onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Injection runs before super.onCreate, which may restore fragments, so the injector is
        // already set when they look it up.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_main);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Allows disk and network access on the main thread
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        super.onCreate(savedInstanceState);
        // This only runs on a fresh start. After recreation the fragment manager restores the
        // existing MainFlowFragment, and replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, new MainFlowFragment(), "MainFlow")
                    .commit();
        }
    }
}
