/*
 * Runs the sign-up flow from the profile avatar. register fills name, mail and phone, accepts the
 * offer and signs up, then returns once the new account number shows. The first test checks the
 * generated password and server, signs in with the new account, and expects the initials and the
 * balance with the bonus. The second checks that back from the success screen closes both the
 * success and offer layouts.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    /**
     * Each form field wraps its EditText under the id input.
     */
    private static void type(MainActivity activity, int field, String text) {
        ((EditText) Ui.shown(activity, field).findViewById(R.id.input)).setText(text);
    }

    /** Fills the form, accepts the offer and signs up; returns when the new account is shown. */
    private static MainActivity register(String mail) {
        MainActivity activity = Ui.start();
        Ui.tap(Ui.shown(activity, R.id.avatar_layout));
        Ui.tap(Ui.shown(activity, R.id.register_button));

        // The name is padded with extra spaces; the initials checked after sign-in come from it.
        type(activity, R.id.name_input, "  Mia   Berg ");
        type(activity, R.id.mail_input, mail);
        EditText phone = Ui.shown(activity, R.id.phone_input).findViewById(R.id.input);
        // The phone field gets its "+44" prefix after the form opens, so it is awaited, and append
        // keeps the prefix instead of replacing it.
        Ui.until(() -> phone.getText().toString().equals("+44"));
        phone.append("7700900123");
        Ui.tap(Ui.shown(activity, R.id.next_button));
        Ui.tap(Ui.shown(activity, R.id.accept_offer_button));
        Ui.tap(Ui.shown(activity, R.id.sign_up_button));

        TextView account = Ui.shown(activity, R.id.account_text);
        Ui.until(() -> account.getText().length() > 0);
        return activity;
    }

    @Test
    public void registeringOpensAnAccountAndSignsInToIt() {
        MainActivity activity = register("mia@mail.example");
        TextView account = Ui.shown(activity, R.id.account_text);
        // The generated password must be at least 8 characters long.
        assertTrue(((TextView) Ui.shown(activity, R.id.password_text)).getText().length() >= 8);
        assertEquals("Broker-Demo", ((TextView) Ui.shown(activity, R.id.server_text)).getText().toString());

        String login = account.getText().toString();
        Ui.tap(Ui.shown(activity, R.id.sign_in_button));
        // Signed in once the success layout is gone and the subtitle shows the new login.
        Ui.until(() -> activity.findViewById(R.id.success_layout) == null
                && login.equals(String.valueOf(((TextView) Ui.shown(activity, R.id.subtitle)).getText())));
        Ui.text(activity, "MB");

        // The bonus switch is on by default, so the startup bonus was added on signing in.
        Ui.tap(Ui.shown(activity, R.id.avatar_layout));
        // The exact balance with the bonus is fixed here because the account is new and nothing
        // else has traded on it.
        Ui.text(activity, "USD 5030.00");
    }

    @Test
    public void backFromTheNewAccountLeavesTheRegisterScreen() {
        MainActivity activity = register("ola@mail.example");
        // Back pressed while the new account's details are shown.
        activity.onBackPressed();
        Ui.until(() -> activity.findViewById(R.id.success_layout) == null && activity.findViewById(R.id.offer_layout) == null);
    }
}
