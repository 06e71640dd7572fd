/*
 * One test of search on the signals list. It taps the toolbar search, checks the field's hint and
 * types "gbp", then waits for a separate results list with exactly three rows, each with a name
 * containing GBP. Tapping the EURGBP row must open its details with the chart and title shown.
 * rowOf climbs to the list row, the view that takes the tap.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching the signals list from its toolbar and opening a found signal. */
@RunWith(RobolectricTestRunner.class)
public class SignalsSearchJobTest {

    /** The list row that holds this view (the row is what takes the tap). */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // A parent that is not a View, reached when the view sits outside any list, throws
        // ClassCastException.
        return view;
    }

    @Test
    public void typingFiltersTheSignalsAndARowOpensItsDetails() {
        MainActivity activity = Ui.start();
        RecyclerView signals = Ui.shown(activity, R.id.recycler_view);
        Ui.until(() -> signals.getAdapter() != null && signals.getAdapter().getItemCount() > 0);

        Ui.tap(Ui.shown(activity, R.id.search));
        EditText input = Ui.shown(activity, R.id.input);
        assertEquals("Search in signals", input.getHint().toString());
        input.setText("gbp");

        // Ui.shown returns the first shown view with this id in tree order, which during search is
        // expected to be the results list.
        RecyclerView found = Ui.shown(activity, R.id.recycler_view);
        // found != signals makes sure the results list is counted and not the main list; "gbp"
        // must match names written with GBP.
        Ui.until(() -> found != signals && found.getAdapter().getItemCount() == 3);
        for (int i = 0; i < found.getChildCount(); i++) {
            String name = ((TextView) found.getChildAt(i).findViewById(R.id.instrument_name)).getText().toString();
            assertTrue(name, name.contains("GBP"));
        }

        // The row is found by its text and then climbed to, because the row is what takes the tap.
        Ui.tap(rowOf(Ui.text(activity, "EURGBP")));
        Ui.shown(activity, R.id.chart);
        assertEquals("EURGBP", ((TextView) Ui.shown(activity, R.id.title)).getText().toString());
    }
}
