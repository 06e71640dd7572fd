/*
 * A single Robolectric test that builds MainActivity through its full start-up and inspects what
 * is on screen afterwards.
 */
package com.priverex.mobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinorix.android.signals.R;
import com.priverex.mobile.di.App;

import app.imagedetail.MainFlowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start from the manifest: App, then MainActivity with the main flow on its signals tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheSignalsTab() {
        // setup drives the activity through create, start, post-create, resume and visible, so its
        // views exist and are laid out.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs tasks posted during setup, such as fragment transactions,
        // before anything is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getApplication() instanceof App);
        // Looking the fragment up by the "MainFlow" tag ties this test to the tag the activity
        // uses when it adds the flow.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainFlow") instanceof MainFlowFragment);
        BottomNavigationView navigation = activity.findViewById(R.id.mainFlowNavigationView);
        // isShown needs the view and every ancestor to be visible and attached.
        assertTrue(navigation.isShown());
        assertTrue(navigation.getMenu().findItem(R.id.signals).isChecked());
    }
}
