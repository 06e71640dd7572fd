/*
 * Tests of how the session shows in the floating header. One test logs in account 1002 and waits
 * for the account number in the subtitle, then checks the initials. The other seeds a token in the
 * "user_data_key" preferences before start-up and waits for the logged-out subtitle with the
 * orders view hidden, then checks that the token was removed.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.TextView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session: signing in loads the account into the headers; a token the broker no longer knows logs out. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {

    @Test
    public void signingInShowsTheAccountInTheHeader() {
        MainActivity activity = Ui.start();
        OrdersJobTest.login(activity, "1002", "demo1002");
        TextView subtitle = (TextView) Ui.shown(activity, R.id.toolbar_header_floating).findViewById(R.id.subtitle);
        // The subtitle fills only once the account loads after login, so it is polled and not
        // asserted once.
        Ui.until(() -> "1002".contentEquals(subtitle.getText()));
        assertEquals("OH", ((TextView) Ui.shown(activity, R.id.initials_text)).getText().toString());
    }

    @Test
    public void aStaleSavedTokenLogsOut() {
        // commit writes synchronously, so the token is already stored when MainActivity starts and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_data_key", Context.MODE_PRIVATE)
                .edit().putString("Token", "expired-session").commit();
        MainActivity activity = Ui.start();
        TextView subtitle = (TextView) Ui.shown(activity, R.id.toolbar_header_floating).findViewById(R.id.subtitle);
        // Both conditions are polled together because the header text and the orders view change
        // after start returns.
        Ui.until(() -> "Log in to trade".contentEquals(subtitle.getText()) && !activity.findViewById(R.id.orders).isShown());
        assertNull(activity.getSharedPreferences("user_data_key", Context.MODE_PRIVATE).getString("Token", null));
    }
}
