/*
 * Tests of placing an order from a signal. Each test logs in, opens a signal's details and opens
 * the order dialog through orderDialog, which waits until the fragment tagged
 * SIGNAL_DIALOG_FRAGMENT shows a price. It then edits fields, taps order and watches the outcome
 * through toast, focus or the fragments still present. find searches fragments and their child
 * managers by tag, and toast reads the latest toast's text. loggedIn and openSignal are
 * package-visible so that other tests can reuse them.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Open an order from a signal (log in, signal, order dialog, place it over the trading socket). */
@RunWith(RobolectricTestRunner.class)
public class SignalOrderJobTest {

    @Test
    public void anOrderOpensFromASignal() {
        MainActivity activity = loggedIn();
        openSignal(activity, "EURUSD");
        View dialog = orderDialog(activity);
        ((TextView) dialog.findViewById(R.id.volume_input)).setText("0.02");
        // Stops well away from the market, which may have come near the signal's own since it was given.
        double price = Double.parseDouble(((TextView) dialog.findViewById(R.id.price)).getText().toString());
        // E.g. a price of 1.08500 gives a stop loss of 1.07500 and a take profit of 1.09500;
        // Locale.US keeps the decimal separator a dot whatever the default locale is.
        type(dialog.findViewById(R.id.sl_stepper).findViewById(R.id.value_input), String.format(Locale.US, "%.5f", price - 0.01));
        type(dialog.findViewById(R.id.tp_stepper).findViewById(R.id.value_input), String.format(Locale.US, "%.5f", price + 0.01));
        Ui.tap(dialog.findViewById(R.id.order_button));
        // After the success toast the dialog fragment must be gone from every level of fragment
        // managers, not merely hidden.
        Ui.until(() -> "Order opened".equals(toast()));
        Ui.until(() -> find(activity.getSupportFragmentManager(), "SIGNAL_DIALOG_FRAGMENT") == null);
    }

    @Test
    public void theBrokerRefusesAnOrderBeyondTheFunds() {
        MainActivity activity = loggedIn();
        openSignal(activity, "EURUSD");
        View dialog = orderDialog(activity);
        ((TextView) dialog.findViewById(R.id.volume_input)).setText("50");
        // settle(0) idles the looper once, so whatever reacts to the new volume text runs before
        // the tap.
        Ui.settle(0);
        Ui.tap(dialog.findViewById(R.id.order_button));
        Ui.until(() -> "Not enough money".equals(toast()));
    }

    @Test
    public void aVolumeBelowTheMinimumIsNotSent() {
        MainActivity activity = loggedIn();
        openSignal(activity, "EURUSD");
        View dialog = orderDialog(activity);
        TextView volume = dialog.findViewById(R.id.volume_input);
        // A zero volume is expected to be refused in the dialog itself, before anything is sent.
        volume.setText("0");
        Ui.settle(0);
        Ui.tap(dialog.findViewById(R.id.order_button));
        // The refusal shows as focus moving back to the volume field.
        Ui.until(volume::hasFocus);
        // Two seconds of looping give any sent order time to get an answer; no toast may appear.
        Ui.settle(2000);
        assertNull(toast());
    }

    @Test
    public void aRequoteIsAcceptedAtTheOfferedPrice() {
        MainActivity activity = loggedIn();
        // The dialog moves a market order's price past the spread; Bitcoin's spread is beyond the
        // broker's deviation, so the broker answers with an offer.
        openSignal(activity, "#Bitcoin");
        Ui.tap(orderDialog(activity).findViewById(R.id.order_button));
        // A one-element array lets the lambda keep the fragment it found, since captured locals
        // must be effectively final.
        DialogFragment[] offer = new DialogFragment[1];
        // The fragment tagged "open" can exist before its dialog is created, so both are checked
        // before the dialog's views are used.
        Ui.until(() -> (offer[0] = find(activity.getSupportFragmentManager(), "open")) != null && offer[0].getDialog() != null);
        View offerView = offer[0].getDialog().getWindow().getDecorView();
        assertEquals("#Bitcoin", ((TextView) offerView.findViewById(R.id.subtitle)).getText().toString());
        Ui.tap(offerView.findViewById(R.id.action_button));
        Ui.until(() -> "Order opened".equals(toast()));
    }

    /** Logs in through the login screen the signals tab's header leads to. */
    static MainActivity loggedIn() {
        MainActivity activity = Ui.start();
        LoginJobTest.signIn(activity, "1001", "demo1001");
        // Waiting for the account number on screen shows that the login finished.
        Ui.text(activity, "1001");
        return activity;
    }

    /** Taps the signals list's row of this pair. */
    static void openSignal(MainActivity activity, String pair) {
        RecyclerView list = Ui.shown(activity, R.id.recycler_view);
        // Rows load asynchronously, so the check waits for at least one before scanning.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View[] row = new View[1];
        // The scan scrolls one position at a time because RecyclerView lays out only rows near the
        // visible area; the loop stops once a row has matched.
        for (int position = 0; row[0] == null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            Ui.until(() -> list.getChildCount() > 0);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.instrument_name);
                // If several laid-out children match, the last one checked is kept.
                if (name != null && pair.contentEquals(name.getText())) row[0] = list.getChildAt(i);
            }
        }
        // Fails and names the pair when no row in the list shows it.
        assertNotNull("no row of " + pair, row[0]);
        Ui.tap(row[0]);
        // The details screen's title equal to the pair confirms that the tap opened that signal.
        Ui.until(() -> ((TextView) Ui.shown(activity, R.id.title)).getText().toString().equals(pair));
    }

    private static View orderDialog(MainActivity activity) {
        // The order's price follows the live ticks once they come.
        Ui.until(() -> ((TextView) Ui.shown(activity, R.id.bid_text)).length() > 0);
        Ui.tap(Ui.shown(activity, R.id.order_button));
        DialogFragment[] dialog = new DialogFragment[1];
        // The price field must be non-empty, so the dialog is filled and not just created.
        Ui.until(() -> (dialog[0] = find(activity.getSupportFragmentManager(), "SIGNAL_DIALOG_FRAGMENT")) != null
                && dialog[0].getDialog() != null
                && ((TextView) dialog[0].getDialog().findViewById(R.id.price)).length() > 0);
        // The decor view is returned so callers can find any field across the whole dialog window.
        return dialog[0].getDialog().getWindow().getDecorView();
    }

    /** Types into a field and leaves it, as the steppers take a value once their field is done. */
    private static void type(TextView field, String text) {
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        // Idling after the focus change runs what leaving the field posted, before the next field
        // or the tap.
        Ui.settle(0);
    }

    private static DialogFragment find(FragmentManager manager, String tag) {
        for (Fragment fragment : manager.getFragments()) {
            // Depth-first: a fragment's own tag is checked before its children, and the first
            // match is returned.
            if (fragment instanceof DialogFragment && tag.equals(fragment.getTag())) return (DialogFragment) fragment;
            DialogFragment inside = find(fragment.getChildFragmentManager(), tag);
            if (inside != null) return inside;
        }
        return null;
    }

    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A missing toast, or one without a view, counts as no toast; otherwise the text is read
        // from the view with id text.
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.text);
        return text == null ? null : text.getText().toString();
    }
}
