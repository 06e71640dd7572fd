/*
 * One test of a fresh start: the signals list loads at least one row, EURUSD is shown, and the
 * header subtitle reads "Log in to trade", which is the logged-out state.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalsListJobTest {

    @Test
    public void theSignalsTabShowsTheBrokersSignals() {
        MainActivity activity = Ui.start();
        RecyclerView list = Ui.shown(activity, R.id.recycler_view);
        // The adapter is set and filled asynchronously, so both are polled before anything is
        // asserted.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(Ui.text(activity, "EURUSD").isShown());
        assertEquals("Log in to trade", ((android.widget.TextView) Ui.shown(activity, R.id.subtitle)).getText().toString());
    }
}
