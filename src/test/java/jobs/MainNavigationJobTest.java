/*
 * Drives the main activity under Robolectric to check the bottom navigation. Switching tabs shows
 * each screen's text, and back on the signals list raises a close-the-app dialog whose negative
 * button keeps the list. Back after two tab switches returns to the earlier tab with its item
 * selected, and signing in reveals the orders item. Each test starts through startOnSignals, so no
 * tap lands before the signals list has rows. shows searches a dialog's own window for a given
 * text.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bottom navigation and back on the signals list. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationJobTest {

    /**
     * Starts the activity and polls until the signals RecyclerView has an adapter with at least
     * one row; the null check runs first, so getItemCount is never called on a missing adapter.
     */
    private static MainActivity startOnSignals() {
        MainActivity activity = Ui.start();
        RecyclerView list = Ui.shown(activity, R.id.recycler_view);
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static BottomNavigationView nav(MainActivity activity) {
        return activity.findViewById(R.id.mainFlowNavigationView);
    }

    /**
     * Depth-first search that is true when this view or any descendant is a TextView whose
     * characters equal the text exactly; contentEquals compares content, so a styled CharSequence
     * still matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void tabsOpenTheirScreensAndBackOnTheSignalsAsksToCloseTheApp() {
        MainActivity activity = startOnSignals();
        // Before anyone signs in, the orders item is in the menu but hidden.
        assertFalse(nav(activity).getMenu().findItem(R.id.orders).isVisible());

        Ui.tap(Ui.shown(activity, R.id.patterns));
        Ui.text(activity, "Theory");
        Ui.tap(Ui.shown(activity, R.id.settings));
        Ui.text(activity, "Signal notifications");
        Ui.tap(Ui.shown(activity, R.id.signals));
        Ui.text(activity, "EURUSD");

        // Back on the signals tab must not leave the app; the dialog is polled for because it may
        // appear after this call returns.
        activity.onBackPressed();
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "Close the app?"));
        // The negative button dismisses the dialog and keeps the activity, so the list is still
        // shown afterwards.
        Ui.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertTrue(Ui.text(activity, "EURUSD").isShown());
    }

    @Test
    public void backFromATabShowsThePreviousTabWithItsItemMarked() {
        MainActivity activity = startOnSignals();
        Ui.tap(Ui.shown(activity, R.id.settings));
        Ui.text(activity, "Signal notifications");
        Ui.tap(Ui.shown(activity, R.id.patterns));
        Ui.text(activity, "Theory");

        // Back from Patterns returns to Settings, the tab opened before it, not to signals; the
        // selected item is polled because it may update after the screen text does.
        activity.onBackPressed();
        Ui.text(activity, "Signal notifications");
        Ui.until(() -> nav(activity).getSelectedItemId() == R.id.settings);
    }

    @Test
    public void theOrdersTabShowsOnceLoggedIn() {
        MainActivity activity = startOnSignals();
        LoginJobTest.signIn(activity, "1001", "demo1001");

        // The orders item becomes visible only after the sign-in completes, so it is polled rather
        // than asserted at once.
        Ui.until(() -> nav(activity).getMenu().findItem(R.id.orders).isVisible());
        Ui.tap(Ui.shown(activity, R.id.orders));
        Ui.until(() -> nav(activity).getSelectedItemId() == R.id.orders);
        Ui.text(activity, "Pending");
        // Once signed in, the subtitle shows the account number.
        assertEquals("1001", ((TextView) Ui.shown(activity, R.id.subtitle)).getText().toString());
    }
}
