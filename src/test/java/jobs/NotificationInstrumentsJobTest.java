/*
 * Checks the Settings instrument list. Unticking one instrument rewrites the comma-separated
 * "Signals" preference without it and sets "SubscriptionsListChanged" to "true". Returning to
 * Settings clears that flag and leaves exactly two messaging topics. forgetTopics nulls the
 * messaging singleton by reflection and runs before Ui.start, so the app's start-up subscriptions
 * land in a fresh instance.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import java.util.Arrays;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing the instruments to be notified about, from Settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationInstrumentsJobTest {

    @Test
    public void untickingAnInstrumentStoresTheListAndResubscribesOnReturn() throws Exception {
        forgetTopics();
        MainActivity activity = Ui.start();
        SharedPreferences store = activity.getSharedPreferences("user_data_key", 0);
        NotificationSettingsJobTest.openSettings(activity);
        Ui.tap(Ui.shown(activity, R.id.signals_subscription_list));
        Ui.text(activity, "For signal notifications");

        // The checkbox sits in the row two parents above the instrument's label.
        CompoundButton litecoin = ((View) Ui.text(activity, "#Litecoin").getParent().getParent()).findViewById(R.id.checkbox);
        assertTrue(litecoin.isChecked());
        litecoin.performClick();
        // Splitting and comparing whole entries avoids matching a substring; for example
        // "#Bitcoin,#Ethereum" splits into two entries, neither equal to "#Litecoin".
        Ui.until(() -> !Arrays.asList(store.getString("Signals", "").split(",")).contains("#Litecoin"));
        assertTrue(store.getString("Signals", "").contains("#Ethereum"));
        assertEquals("true", store.getString("SubscriptionsListChanged", null));

        Ui.tap(Ui.shown(activity, R.id.back_button));
        Ui.shown(activity, R.id.signals_subscription_switch);
        Set<String> topics = FirebaseMessaging.getInstance().getTopics();
        // Polls the set fetched once above until the flag reads "false" and it holds two topics.
        Ui.until(() -> "false".equals(store.getString("SubscriptionsListChanged", null)) && topics.size() == 2);
        assertTrue(topics.contains("signals_en_data") && topics.contains("patterns_en_data"));
    }

    /** Topics live in the messaging stand-in's singleton, which outlives one test's app. */
    static void forgetTopics() throws Exception {
        // With the static field null, the next getInstance call builds a new instance with no
        // topics.
        java.lang.reflect.Field instance = FirebaseMessaging.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
