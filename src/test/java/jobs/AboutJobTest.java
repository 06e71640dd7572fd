/*
 * One test walks from the signals screen to Settings, then to About and back, reusing the settings
 * helper from NotificationSettingsJobTest.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → Version opens the About screen with the build's version; Back returns to Settings. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {

    @Test
    public void theVersionRowShowsTheAppsVersion() {
        MainActivity activity = Ui.start();
        NotificationSettingsJobTest.openSettings(activity);
        Ui.tap(Ui.shown(activity, R.id.version_block));
        // The expected "1.0" must match the version name of the build the tests run against.
        assertEquals("1.0", ((TextView) Ui.shown(activity, R.id.version_text)).getText().toString());

        activity.onBackPressed();
        // Finding version_block again after Back is the check that Settings is showing once more.
        Ui.shown(activity, R.id.version_block);
    }
}
