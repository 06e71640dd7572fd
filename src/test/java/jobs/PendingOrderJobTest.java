package jobs;

import static jobs.OrdersJobTest.login;
import static jobs.OrdersJobTest.showTab;
import static jobs.OrdersJobTest.shownIn;
import static jobs.OrdersJobTest.tapRow;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A pending order placed from a signal is listed under Pending; deleting it from its details moves it to History. */
@RunWith(RobolectricTestRunner.class)
public class PendingOrderJobTest {

    @Test
    public void aPendingOrderFromASignalIsListedUnderPending() {
        MainActivity activity = Ui.start();
        login(activity, "1003", "real1003");
        placeBuyStop(activity);
        openNewest(activity, "Pending");
        // only a pending order's details offer to delete it
        assertEquals("Delete order", ((TextView) Ui.shown(activity, R.id.order_button)).getText().toString());
    }

    @Test
    public void aPendingOrderDeletedFromItsDetailsGoesToHistory() {
        MainActivity activity = Ui.start();
        login(activity, "1003", "real1003");
        placeBuyStop(activity);
        String ticket = openNewest(activity, "Pending");
        View button = Ui.shown(activity, R.id.order_button);
        Ui.tap(button);
        Ui.until(() -> !button.isShown());
        Ui.tap(Ui.shown(activity, R.id.back_button));
        assertEquals(ticket, openNewest(activity, "History"));
    }

    /** Opens the USDCHF Buy Stop signal and places it; the take profit is typed (then Done) as the signal's own may be behind the market by now. */
    private static void placeBuyStop(MainActivity activity) {
        RecyclerView list = Ui.shown(activity, R.id.recycler_view);
        Ui.until(() -> OrdersJobTest.textIn(activity, "USDCHF") != null || list.canScrollVertically(1) && OrdersJobTest.scroll(list));
        tapRow(Ui.text(activity, "USDCHF"));
        TextView ask = Ui.shown(activity, R.id.ask_text);
        Ui.until(() -> ask.getText().length() > 0);
        Ui.tap(Ui.shown(activity, R.id.order_button));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Buy Stop", ((TextView) dialog.findViewById(R.id.type)).getText().toString());
        ((TextView) dialog.findViewById(R.id.volume_input)).setText("0.01");
        double price = Double.parseDouble(((TextView) dialog.findViewById(R.id.price)).getText().toString());
        TextView tp = dialog.findViewById(R.id.tp_stepper).findViewById(R.id.value_input);
        tp.requestFocus();
        tp.setText(String.format(Locale.US, "%.5f", price + 0.01));
        tp.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // the presenter stores the new take profit on its io thread; the order button sends the stored order
        Ui.settle(0);
        Ui.tap(dialog.findViewById(R.id.order_button));
        Ui.until(() -> !dialog.isShown());
        Ui.tap(Ui.shown(activity, R.id.back_button));
        Ui.tap(Ui.shown(activity, R.id.orders));
    }

    /** Selects the tab, opens the USDCHF group and its newest order; returns the order's ticket. */
    private static String openNewest(MainActivity activity, String tab) {
        showTab(activity, tab);
        tapRow(shownIn(activity, v -> v.getId() == R.id.title && "USDCHF".contentEquals(((TextView) v).getText())));
        tapRow(shownIn(activity, v -> v.getId() == R.id.instrument_full));
        return ((TextView) Ui.shown(activity, R.id.ticket_block).findViewById(R.id.subtitle_text)).getText().toString();
    }
}
