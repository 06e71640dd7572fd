/*
 * Checks the head of the patterns list: once the signals list shows, the patterns tab's first
 * shown pattern name, instrument name and subtitle read the expected values.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatternsJobTest {

    @Test
    public void thePatternsTabShowsTheDetectedPatternsNewestFirst() {
        MainActivity activity = Ui.start();
        // Waiting for a signal row first ensures the main screen has loaded before the tab is
        // tapped.
        Ui.text(activity, "EURUSD");
        Ui.tap(Ui.shown(activity, R.id.patterns));
        // The newest pattern of the stand-in's pattern instruments heads the list.
        assertEquals("Triangle", ((TextView) Ui.shown(activity, R.id.pattern_name)).getText().toString());
        // The instrument name appears in lower case here.
        assertEquals("eurusd", ((TextView) Ui.shown(activity, R.id.instrument_name)).getText().toString());
        // No one is signed in, so the subtitle invites a login.
        assertEquals("Log in to trade", ((TextView) Ui.shown(activity, R.id.subtitle)).getText().toString());
    }
}
