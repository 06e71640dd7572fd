/*
 * Signs in, opens the profile, and checks the amount formats, the deposit link and logging out.
 * The deposit step taps pay, opens the dialog's link and reads the started activity's URL,
 * repeating until the token is no longer empty. Logout followed by back returns to the signed-out
 * subtitle.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Test
    public void theProfileShowsTheBalanceOpensTheDepositAndLogsOut() {
        MainActivity activity = Ui.start();
        LoginJobTest.signIn(activity, "1001", "demo1001");
        // Sign-in is done when the login field is gone and the subtitle shows the account number.
        Ui.until(() -> activity.findViewById(R.id.login_input) == null
                && "1001".equals(String.valueOf(((TextView) Ui.shown(activity, R.id.subtitle)).getText())));
        Ui.tap(Ui.shown(activity, R.id.avatar_layout));

        Ui.text(activity, "Ann Lee");
        // Other jobs may trade on this account, so only the form of the amounts is fixed here.
        TextView balance = Ui.shown(activity, R.id.balance_text);
        TextView freeMargin = Ui.shown(activity, R.id.free_balance_text);
        // Both amounts must read "USD", digits, a point and exactly two decimals; "USD 5030.00"
        // matches, "USD 5030.5" does not.
        Ui.until(() -> balance.getText().toString().matches("USD \\d+\\.\\d\\d")
                && freeMargin.getText().toString().matches("USD \\d+\\.\\d\\d"));

        // The web token comes after the screen opens; a tap before it sends an empty token, so the
        // user's tap is repeated until the link carries one.
        String[] link = new String[1];
        Ui.until(() -> {
            Ui.tap(Ui.shown(activity, R.id.pay_button));
            Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("secure.broker.example", ((TextView) dialog.findViewById(R.id.link_text)).getText().toString());
            Ui.tap(dialog.findViewById(R.id.link_button));
            // getNextStartedActivity consumes the intent, so each round reads only the one started
            // by its own tap.
            link[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getDataString();
            return !link[0].endsWith("token=");
        });
        // The language and token parts must be word characters, so a token cut off or left empty
        // fails.
        assertTrue(link[0], link[0].matches("https://secure\\.broker\\.example/deposits\\?lang=\\w+&token=\\w+"));

        Ui.tap(Ui.shown(activity, R.id.logout_button));
        Ui.tap(Ui.shown(activity, R.id.back_button));
        // The logout button's absence shows that the profile has closed.
        Ui.until(() -> activity.findViewById(R.id.logout_button) == null
                && "Log in to trade".equals(String.valueOf(((TextView) Ui.shown(activity, R.id.subtitle)).getText())));
    }
}
