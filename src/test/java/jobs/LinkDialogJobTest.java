/*
 * Drives login up to the restore button and checks the confirmation dialog shown before an
 * external link: its title, subtitle and host text, then that its button starts an ACTION_VIEW
 * intent for the restore page and the dialog closes.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LinkDialogJobTest {

    @Test
    public void restoreAsksBeforeLeavingAndThenOpensTheLink() {
        MainActivity activity = Ui.start();
        // The avatar opens login; "1001" is an account that enables next_button, as LoginJobTest
        // also relies on.
        Ui.tap(Ui.shown(activity, R.id.avatar_layout));
        ((EditText) Ui.shown(activity, R.id.login_input)).setText("1001");
        Ui.tap(Ui.shown(activity, R.id.next_button));
        Ui.tap(Ui.shown(activity, R.id.restore_button));

        // The dialog may appear after the tap returns, so the test waits for it before reading its
        // views.
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Go to an external site", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("The link opens outside the app", ((TextView) dialog.findViewById(R.id.subtitle)).getText().toString());
        assertEquals("cabinet.broker.example", ((TextView) dialog.findViewById(R.id.link_text)).getText().toString());
        Ui.tap(dialog.findViewById(R.id.link_button));

        // getNextStartedActivity returns the intent the app tried to start; Robolectric does not
        // launch it.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://cabinet.broker.example/client/restore", intent.getDataString());
        // The dialog is expected to close itself once the link is opened.
        Ui.until(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
    }
}
