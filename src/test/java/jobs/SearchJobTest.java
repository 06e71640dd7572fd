/*
 * Robolectric tests of search on the patterns screen. Each test waits for the start screen, opens
 * patterns, taps the search button, types a query and waits until the list narrows to one row. It
 * then taps that row and waits for the pattern's description text. openPatterns and search are the
 * shared steps, and row climbs from a matched text view up to the list row that takes the tap.
 */
package jobs;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void typingFiltersThePatternsAndARowOpensThePattern() {
        MainActivity activity = openPatterns();
        Ui.tap(Ui.shown(activity, R.id.search));
        search(activity, "head");
        Ui.tap(row(Ui.text(activity, "Head and Shoulders")));
        Ui.text(activity, "The neckline was broken.");
    }

    @Test
    public void typingFiltersTheFiguresAndARowOpensTheFigure() {
        MainActivity activity = openPatterns();
        TabLayout tabs = Ui.shown(activity, R.id.tab_layout);
        // Tab index 1 is the second tab, the figures; waiting for "Triangle" means its list has
        // loaded before the search starts.
        Ui.tap(tabs.getTabAt(1).view);
        Ui.text(activity, "Triangle");
        Ui.tap(Ui.shown(activity, R.id.search));
        search(activity, "fla");
        Ui.tap(row(Ui.text(activity, "Flag")));
        Ui.text(activity, "A short pause against the trend after a sharp move.");
    }

    private static MainActivity openPatterns() {
        MainActivity activity = Ui.start();
        // Waits until the start screen shows EURUSD before it moves on to the patterns button.
        Ui.text(activity, "EURUSD");
        Ui.tap(Ui.shown(activity, R.id.patterns));
        return activity;
    }

    /** Types into the search field and waits until one row is left. */
    private static void search(MainActivity activity, String text) {
        RecyclerView list = Ui.shown(activity, R.id.recycler_view);
        // Waiting for more than one row first means the later check for exactly one row can only
        // pass through filtering, not while the list is still loading.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        ((EditText) Ui.shown(activity, R.id.input)).setText(text);
        Ui.until(() -> list.getAdapter().getItemCount() == 1);
    }

    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
