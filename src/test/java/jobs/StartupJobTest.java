/*
 * Tests of what start-up writes into the "user_data_key" preferences, DomainConfig and
 * InstrumentRegistry. Each test seeds state before Ui.start and then polls for the result. The
 * cases are a first start, a later start with saved lists, a token the broker refuses, and a valid
 * token that brokerToken gets by posting a login directly.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.market.DomainConfig;
import app.market.InstrumentRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the main flow's start-up stores (lists, region, country, domain, instruments, session). */
@RunWith(RobolectricTestRunner.class)
public class StartupJobTest {

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_data_key", 0);
    }

    @Test
    public void firstStartStoresTheDefaultListsTheRegionAndTheDomain() {
        // left from an earlier run: an EU answer and another domain; the stand-in's caller is in GB
        prefs().edit().putString("IS_EU", "1").commit();
        // A wrong domain is seeded so the test can see start-up replace it.
        DomainConfig.instance.setDomain("stale.example");

        MainActivity activity = Ui.start();
        // Country and domain are written after start returns, so both are polled before the other
        // checks.
        Ui.until(() -> "GB".equals(prefs().getString("COUNTRY_CODE", null))
                && "broker.example".equals(DomainConfig.instance.getDomain()));

        assertEquals("false", prefs().getString("FirstStart", null));
        assertTrue(prefs().getString("Signals", "").contains("EURUSD"));
        assertTrue(prefs().getString("Patterns", "").contains("eurusd"));
        // The seeded "1" must have been overwritten by start-up.
        assertEquals("", prefs().getString("IS_EU", null));
        assertEquals("en", prefs().getString("LanguageCode", null));
        // Only presence is checked, since the token's value varies.
        assertNotNull(prefs().getString("ServerToken", null));
        assertEquals("Euro vs US Dollar", InstrumentRegistry.instance.getInstrument("EURUSD").getDescription());
        assertTrue(Ui.text(activity, "EURUSD").isShown());
    }

    @Test
    public void laterStartKeepsTheChosenSignalsAndStoresTheNewLanguage() {
        // FirstStart "false" makes this a later start; the saved lists hold only GBPUSD, and the
        // saved language is ru.
        prefs().edit().putString("FirstStart", "false").putString("Signals", "GBPUSD")
                .putString("Patterns", "gbpusd").putString("LanguageCode", "ru").commit();

        MainActivity activity = Ui.start();
        RecyclerView list = Ui.shown(activity, R.id.recycler_view);
        // LanguageCode turning to en shows that start-up replaced the saved ru with the test's
        // language.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && "en".equals(prefs().getString("LanguageCode", null)));

        assertEquals("GBPUSD", prefs().getString("Signals", null));
        // A single row shows that the saved list, not the default one, feeds the signals tab.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("GBPUSD", ((TextView) list.getChildAt(0).findViewById(R.id.instrument_name)).getText().toString());
    }

    @Test
    public void aTokenTheBrokerRefusesIsLoggedOut() {
        prefs().edit().putString("Token", "expired-token").commit();

        MainActivity activity = Ui.start();
        // Removal of the token is the sign that the refusal was handled.
        Ui.until(() -> prefs().getString("Token", null) == null);

        Ui.shown(activity, R.id.recycler_view);
        BottomNavigationView nav = activity.findViewById(R.id.mainFlowNavigationView);
        // Logged out, the orders item stays hidden in the bottom navigation.
        assertFalse(nav.getMenu().findItem(R.id.orders).isVisible());
        assertEquals("Log in to trade", ((TextView) Ui.shown(activity, R.id.subtitle)).getText().toString());
    }

    /** A session the broker issued for account 1001 (what the login screen stores). */
    private static String brokerToken() throws Exception {
        // Logs in over HTTP outside the app, so the test gets a token the broker accepts.
        HttpURLConnection c = (HttpURLConnection) new URL("https://webtrader.example/api/auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write("{\"login\":1001,\"password\":\"demo1001\"}".getBytes(StandardCharsets.UTF_8));
        // getInputStream sends the request and throws IOException if the server answers with an
        // error status.
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Throws JSONException if the answer has no token field.
        return new JSONObject(body).getString("token");
    }

    @Test
    public void aStartWithAValidTokenLoadsTheAccountAndShowsOrders() throws Exception {
        prefs().edit().putString("Token", brokerToken()).commit();

        MainActivity activity = Ui.start();
        Ui.until(() -> "1001".equals(((TextView) Ui.shown(activity, R.id.subtitle)).getText().toString()));
        BottomNavigationView nav = activity.findViewById(R.id.mainFlowNavigationView);
        // The orders item becomes visible only after the account has loaded.
        Ui.until(() -> nav.getMenu().findItem(R.id.orders).isVisible());
        assertNotNull(prefs().getString("Token", null));
    }
}
