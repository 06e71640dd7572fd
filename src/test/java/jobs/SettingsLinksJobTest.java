/*
 * One test: it opens Settings, taps the all-services block, and checks the title of the dialog
 * that appears. Tapping the dialog's link button must record an ACTION_VIEW intent whose data is
 * the developer's store page.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** "All our apps" in Settings offers the developer's page on Google Play. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLinksJobTest {

    @Test
    public void allOurAppsOpensTheDevelopersPlayPage() {
        MainActivity activity = Ui.start();
        NotificationSettingsJobTest.openSettings(activity);
        Ui.tap(Ui.shown(activity, R.id.all_services_block));

        // getLatestDialog gives the most recently shown dialog; the idle inside Ui.tap has already
        // run whatever the tap posted to show it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Go to Google Play", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        Ui.tap(dialog.findViewById(R.id.link_button));

        // getNextStartedActivity returns the next intent recorded as started; nothing is really
        // launched under Robolectric.
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID&hl=en", opened.getDataString());
    }
}
