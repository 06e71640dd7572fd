/*
 * Tests the two-step login reached from the avatar on the signals header: account first, then
 * password. The cases are a successful sign-in shown in the header, the minimum account length, a
 * rejected password, and Back from the password step.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** Opens the login screen from the signals header and enters the account and password. */
    static void signIn(MainActivity activity, String account, String password) {
        Ui.tap(Ui.shown(activity, R.id.avatar_layout));
        ((EditText) Ui.shown(activity, R.id.login_input)).setText(account);
        View next = Ui.shown(activity, R.id.next_button);
        // Both buttons are asserted enabled before their tap, so an account or password the form
        // rejects fails here rather than later; the helper does not wait for the sign-in result.
        assertTrue(next.isEnabled());
        Ui.tap(next);
        ((EditText) Ui.shown(activity, R.id.password_input)).setText(password);
        View signIn = Ui.shown(activity, R.id.sign_in_button);
        assertTrue(signIn.isEnabled());
        Ui.tap(signIn);
    }

    @Test
    public void signingInShowsTheAccountInTheHeader() {
        MainActivity activity = Ui.start();
        signIn(activity, "1001", "demo1001");
        // Success shows as the login screen being gone and the header subtitle holding the
        // account.
        Ui.until(() -> activity.findViewById(R.id.login_input) == null
                && "1001".equals(String.valueOf(((TextView) Ui.shown(activity, R.id.subtitle)).getText())));
    }

    @Test
    public void anAccountOfThreeCharactersCannotGoOn() {
        MainActivity activity = Ui.start();
        Ui.tap(Ui.shown(activity, R.id.avatar_layout));
        View next = Ui.shown(activity, R.id.next_button);
        // With an empty account the button starts disabled; "100" has three characters and still
        // leaves it disabled, while "1001" in signIn enables it.
        assertFalse(next.isEnabled());
        ((EditText) Ui.shown(activity, R.id.login_input)).setText("100");
        assertFalse(next.isEnabled());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndKeepsThePasswordStep() {
        MainActivity activity = Ui.start();
        signIn(activity, "1001", "wrong");
        TextView error = Ui.shown(activity, R.id.error_text);
        assertTrue(error.getText().length() > 0);
        // The password step staying on screen shows the rejected login neither moved back nor
        // away.
        assertTrue(Ui.shown(activity, R.id.password_input).isShown());
    }

    @Test
    public void backOnThePasswordStepReturnsToTheAccountStep() {
        MainActivity activity = Ui.start();
        Ui.tap(Ui.shown(activity, R.id.avatar_layout));
        ((EditText) Ui.shown(activity, R.id.login_input)).setText("1001");
        Ui.tap(Ui.shown(activity, R.id.next_button));
        View passwordStep = Ui.shown(activity, R.id.password_layout);
        // The back button is looked up inside password_layout so it cannot match another back
        // button elsewhere in the view tree.
        Ui.tap(passwordStep.findViewById(R.id.back_button));
        // The account typed earlier is kept on return.
        assertEquals("1001", String.valueOf(((EditText) Ui.shown(activity, R.id.login_input)).getText()));
    }
}
