/*
 * Tests one signal's details screen as a logged-in user. It waits for candle entries in the chart,
 * a bid price and a percent change. It then checks the change against the day open, which read
 * fetches over HTTP apart from the app. Finally it taps share and checks the chooser and the text
 * of the send intent.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signal's details: candle chart, live price and day change, share. */
@RunWith(RobolectricTestRunner.class)
public class SignalDetailsJobTest {

    @Test
    public void aSignalShowsItsChartAndLivePriceAndIsShared() throws Exception {
        MainActivity activity = SignalOrderJobTest.loggedIn();
        SignalOrderJobTest.openSignal(activity, "EURUSD");
        CandleStickChart chart = Ui.shown(activity, R.id.chart);
        // Chart data arrives asynchronously, so the check polls until at least one candle entry
        // exists.
        Ui.until(() -> chart.getData() != null && chart.getData().getEntryCount() > 0);
        TextView bid = Ui.shown(activity, R.id.bid_text);
        Ui.until(() -> bid.length() > 0 && ((TextView) Ui.shown(activity, R.id.change_text)).getText().toString().endsWith("%"));

        // The change is (open - bid) / open in percent, the open price being the broker's day open.
        double open = new JSONArray(read("https://webtrader.example/api/public/quotes/extraData?symbol=EURUSD"))
                .getJSONObject(0).getDouble("open_price");
        TextView change = Ui.shown(activity, R.id.change_text);
        // Polled because bid and change both tick and may be read between two updates; e.g. open
        // 1.10000 and bid 1.09890 give 0.0011 / 1.1 * 100 = 0.1, so a shown "0.10%" passes.
        Ui.until(() -> {
            double shown = Double.parseDouble(change.getText().toString().replace("%", ""));
            double price = Double.parseDouble(bid.getText().toString());
            // The 0.006 tolerance lets the shown rounded percentage differ slightly from the exact
            // value computed here.
            return Math.abs(shown - (open - price) / open * 100) < 0.006;
        });

        Ui.tap(Ui.shown(activity, R.id.share));
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent under EXTRA_INTENT, so the text is read from
        // that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Signal: Buy EURUSD "));
    }

    private static String read(String url) throws Exception {
        // try-with-resources closes the stream even if reading throws; readAllBytes reads to the
        // end of the response body.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
