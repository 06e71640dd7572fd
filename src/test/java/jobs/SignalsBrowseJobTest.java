/*
 * Tests of the signals list's browse controls: period chips, sort toggle, pull-to-refresh and the
 * account header. startOnSignals fills the shared activity and list fields, which row, pullDown
 * and every test use, so each test calls it first. Chips are clicked directly and the sort button
 * through Ui.tap. Pull-to-refresh is driven with touch events on the window, then finished by
 * calling the layout's refresh listener through reflection.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signals list's period chips, sort toggle, pull-to-refresh and account header. */
@RunWith(RobolectricTestRunner.class)
public class SignalsBrowseJobTest {

    /**
     * Set by startOnSignals; each test runs on a new instance, so nothing carries over between
     * tests.
     */
    private MainActivity activity;
    private RecyclerView list;

    private void startOnSignals() {
        activity = Ui.start();
        list = Ui.shown(activity, R.id.recycler_view);
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    private String row(int index, int id) {
        // index is a laid-out child index, not an adapter position, so only rows currently on
        // screen can be read.
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    /** A chip toggles on a tap but has no click listener of its own, so Ui.tap would refuse it. */
    private static void tapChip(View chip) {
        chip.performClick();
        // Idling runs what the click posted, as Ui.tap does after a tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger down the list from its top, as a user pulls to refresh. */
    private void pullDown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The drag starts 5 px below the view's top at its horizontal centre, in window
        // coordinates because the events go to the decor view.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + 5;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 px, 16 ms apart, drag 600 px down; the up event comes at t + 176 ms, one
        // step after the last move at t + 160.
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y + 600, 0));
    }

    /**
     * The spinner calls the refresh listener when its view animation ends, at a drawn frame;
     * Robolectric draws no frames, so the test hands on to the listener the layout holds.
     */
    private static void finishSpinner(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // The private field is looked up by name, so getDeclaredField throws NoSuchFieldException
        // if the library names it differently.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPeriodChipShowsOnlyThatPeriodAndAllShowsEverySignal() {
        startOnSignals();
        // The unfiltered row count is the bound for narrowing and later for restoring.
        int all = list.getAdapter().getItemCount();

        tapChip(Ui.text(activity, "H4"));
        // Fewer rows and H4 in the first row show the filter has applied; after that, every
        // laid-out row must read H4.
        Ui.until(() -> list.getAdapter().getItemCount() < all && "H4".equals(row(0, R.id.period)));
        for (int i = 0; i < list.getChildCount(); i++) assertEquals("H4", row(i, R.id.period));

        tapChip(Ui.text(activity, "All"));
        Ui.until(() -> list.getAdapter().getItemCount() == all);
    }

    @Test
    public void theSortToggleShowsTheOldestSignalFirst() {
        startOnSignals();
        // The default order puts EURUSD first.
        assertEquals("EURUSD", row(0, R.id.instrument_name));

        Ui.tap(Ui.shown(activity, R.id.sort_button));
        // After the toggle the first row must be USDJPY with a time of "1 day ago".
        Ui.until(() -> "USDJPY".equals(row(0, R.id.instrument_name)) && "1 day ago".equals(row(0, R.id.time)));
    }

    @Test
    public void pullToRefreshReloadsTheListAndItStillSorts() throws Exception {
        startOnSignals();
        SwipeRefreshLayout swipe = Ui.shown(activity, R.id.signalsSwipe);

        pullDown(list);
        // The drag alone leaves the layout refreshing; the listener is only called by
        // finishSpinner.
        assertTrue(swipe.isRefreshing());
        finishSpinner(swipe);
        Ui.until(() -> !swipe.isRefreshing() && list.getAdapter().getItemCount() > 0);

        // Sorting after the reload checks that the reloaded list still follows the toggle.
        Ui.tap(Ui.shown(activity, R.id.sort_button));
        Ui.until(() -> "USDJPY".equals(row(0, R.id.instrument_name)));
    }

    @Test
    public void theAccountHeaderOpensTheLoginScreenWhenLoggedOut() {
        startOnSignals();
        Ui.tap(Ui.shown(activity, R.id.collapsing_toolbar_header));
        // The login input and a "Log in" text both being shown confirm that the login screen
        // opened.
        Ui.shown(activity, R.id.login_input);
        Ui.text(activity, "Log in");
    }
}
