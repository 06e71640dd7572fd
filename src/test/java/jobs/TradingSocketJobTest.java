/*
 * Logs in account 1001 and opens a GBPUSD trade from its signal with the OrdersJobTest helpers. It
 * then finds the trade in the Open tab and opens its details and its instrument. It checks that
 * the trade type reads Sell, that the toolbar subtitle shows two prices joined by a bar, and that
 * this text changes as prices tick.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trading socket: a trade opened comes back as the broker's, and its prices tick live. */
@RunWith(RobolectricTestRunner.class)
public class TradingSocketJobTest {

    @Test
    public void anOpenedTradeIsListedAndItsPricesTick() {
        MainActivity activity = Ui.start();
        OrdersJobTest.login(activity, "1001", "demo1001");
        OrdersJobTest.openFromSignal(activity, "GBPUSD");
        OrdersJobTest.showTab(activity, "Open");
        // The GBPUSD row is matched by id and text together, so another title on screen is not
        // tapped.
        OrdersJobTest.tapRow(OrdersJobTest.shownIn(activity, v -> v.getId() == R.id.title && "GBPUSD".contentEquals(((TextView) v).getText())));
        OrdersJobTest.tapRow(OrdersJobTest.shownIn(activity, v -> v.getId() == R.id.instrument_full));
        assertEquals("Sell", ((TextView) Ui.shown(activity, R.id.type_block).findViewById(R.id.subtitle_text)).getText().toString());
        TextView prices = (TextView) Ui.shown(activity, R.id.toolbar_layout).findViewById(R.id.subtitle);
        // E.g. "1.27345 | 1.27360" matches: each side is 1, a dot and five digits.
        Ui.until(() -> prices.getText().toString().matches("1\\.\\d{5} \\| 1\\.\\d{5}"));
        String first = prices.getText().toString();
        // A change from the first text shows that a live tick arrived; Ui.until fails after 20 s
        // without one.
        Ui.until(() -> !first.contentEquals(prices.getText()));
    }
}
