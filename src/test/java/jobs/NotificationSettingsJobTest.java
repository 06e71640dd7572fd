package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Settings tab's push switches tell the broker and subscribe the language topic. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsJobTest {

    @Test
    public void switchingSignalNotificationsOffAndOnTellsTheBroker() throws Exception {
        NotificationInstrumentsJobTest.forgetTopics();
        MainActivity activity = Ui.start();
        SharedPreferences store = activity.getSharedPreferences("user_data_key", 0);
        openSettings(activity);
        CompoundButton signals = Ui.<View>shown(activity, R.id.signals_subscription_switch).findViewById(R.id.switcher);
        assertTrue(signals.isChecked());

        flip(signals);
        assertEquals("Signal notifications are off", lastToast(activity, 1));
        assertFalse(Boolean.parseBoolean(store.getString("SignalsNotification", "true")));
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("signals_en_data"));

        flip(signals);
        int chosen = store.getString("Signals", "").split(",").length;
        assertEquals("Notifications on for " + chosen + " signals", lastToast(activity, 2));
        assertTrue(Boolean.parseBoolean(store.getString("SignalsNotification", "false")));
    }

    /**
     * Taps the Settings tab until the Settings screen shows: the tabs answer (and their views are
     * rebuilt) only once the main flow has finished its start-up load, as a user finds who taps early.
     */
    static void openSettings(MainActivity activity) {
        Ui.until(() -> {
            View screen = activity.findViewById(R.id.signals_subscription_switch);
            if (screen != null && screen.isShown()) return true;
            View tab = activity.findViewById(R.id.settings);
            if (tab != null) tab.performClick();
            return false;
        });
    }

    /** Taps a switch (it toggles itself; nothing else listens for the click). */
    static void flip(CompoundButton button) {
        button.performClick();
        Ui.settle(100);
    }

    /** The text of the count-th toast shown, waiting until there is one. */
    static String lastToast(MainActivity activity, int count) {
        Ui.until(() -> shadowOf(activity.getApplication()).getShownToasts().size() >= count);
        Toast toast = shadowOf(activity.getApplication()).getShownToasts().get(count - 1);
        return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }
}
