/*
 * Exercises the order details screen after logging in and placing a 0.01-lot order from a signal
 * with OrdersJobTest's steps. The first test waits for a bid/ask pair in the toolbar, copies the
 * ticket to the clipboard and closes the order. The second closes a wide-spread buy and checks
 * that no requote dialog fragment appears. Both end in closeAndCheckHistory, which taps the order
 * button only if it is still there, goes back, and finds the same ticket under History with no
 * order button.
 */
package jobs;

import static jobs.OrdersJobTest.login;
import static jobs.OrdersJobTest.openFromSignal;
import static jobs.OrdersJobTest.showTab;
import static jobs.OrdersJobTest.shownIn;
import static jobs.OrdersJobTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order details screen: live prices, copy the ticket, close an opened order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsJobTest {

    @Test
    public void anOpenedOrderIsClosedFromItsDetails() {
        MainActivity activity = Ui.start();
        login(activity, "1002", "demo1002");
        openFromSignal(activity, "EURUSD");
        String ticket = openDetails(activity, "Open", "EURUSD");
        TextView prices = (TextView) Ui.shown(activity, R.id.toolbar_layout).findViewById(R.id.subtitle);
        // The subtitle must read two prices separated by " | ", each a 1 followed by five
        // decimals, such as "1.08512 | 1.08515".
        Ui.until(() -> prices.getText().toString().matches("1\\.\\d{5} \\| 1\\.\\d{5}"));
        Ui.tap(Ui.shown(activity, R.id.copy_button));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the ticket shown in the details on the clipboard.
        assertEquals(ticket, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        closeAndCheckHistory(activity, "EURUSD", ticket);
    }

    /** A buy closes at the bid: with a spread (250 points) wider than the allowed deviation no requote comes back. */
    @Test
    public void aWideSpreadBuyClosesAtTheBidWithoutARequote() {
        MainActivity activity = Ui.start();
        login(activity, "1003", "real1003");
        openFromSignal(activity, "#Ethereum");
        String ticket = openDetails(activity, "Open", "#Ethereum");
        View button = Ui.shown(activity, R.id.order_button);
        Ui.tap(button);
        // The wait ends on either outcome, the button gone or a requote fragment present, so the
        // assertNull below tells which one happened.
        Ui.until(() -> button.getVisibility() == View.GONE || offerDialog(activity) != null);
        assertNull("a requote came back", offerDialog(activity));
        closeAndCheckHistory(activity, "#Ethereum", ticket);
    }

    /** On the Orders screen: selects the tab, opens the symbol's group and the newest order in it; returns its ticket. */
    private static String openDetails(MainActivity activity, String tab, String symbol) {
        showTab(activity, tab);
        // The first tap expands the symbol's group; the second opens the first instrument row that
        // the depth-first search finds.
        tapRow(shownIn(activity, v -> v.getId() == R.id.title && symbol.contentEquals(((TextView) v).getText())));
        tapRow(shownIn(activity, v -> v.getId() == R.id.instrument_full));
        return ((TextView) Ui.shown(activity, R.id.ticket_block).findViewById(R.id.subtitle_text)).getText().toString();
    }

    /** Taps close/delete (if not tapped yet), waits for the button to go, and finds the ticket's order in History. */
    private static void closeAndCheckHistory(MainActivity activity, String symbol, String ticket) {
        // find gives null when the button is absent, so a close already sent by the caller is not
        // tapped twice.
        View button = OrdersJobTest.find(activity.getWindow().getDecorView(), v -> v.getId() == R.id.order_button);
        if (button != null) {
            Ui.tap(button);
            Ui.until(() -> !button.isShown());
        }
        Ui.tap(Ui.shown(activity, R.id.back_button));
        showTab(activity, "History");
        tapRow(shownIn(activity, v -> v.getId() == R.id.title && symbol.contentEquals(((TextView) v).getText())));
        // find returns only shown views, so this waits until a closed order's row is on screen
        // before opening it.
        Ui.until(() -> {
            View row = OrdersJobTest.find(activity.getWindow().getDecorView(), v -> v.getId() == R.id.closed_price);
            return row != null;
        });
        tapRow(shownIn(activity, v -> v.getId() == R.id.instrument_full));
        assertEquals(ticket, ((TextView) Ui.shown(activity, R.id.ticket_block).findViewById(R.id.subtitle_text)).getText().toString());
        // A closed order's details offer no close or delete button.
        assertTrue(OrdersJobTest.find(activity.getWindow().getDecorView(), v -> v.getId() == R.id.order_button) == null);
    }

    /**
     * Looks one level down: for each screen fragment of the "MainFlow" fragment it checks that
     * screen's child fragments for the "close" tag, returning the first match or null.
     */
    private static Fragment offerDialog(MainActivity activity) {
        Fragment flow = activity.getSupportFragmentManager().findFragmentByTag("MainFlow");
        for (Fragment screen : flow.getChildFragmentManager().getFragments()) {
            Fragment dialog = screen.getChildFragmentManager().findFragmentByTag("close");
            if (dialog != null) return dialog;
        }
        return null;
    }
}
