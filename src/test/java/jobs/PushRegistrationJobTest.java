package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;
import com.priverex.mobile.notification.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new push token reaches the app's messaging service, which registers it with the broker. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationJobTest {

    @Test
    public void aNewPushTokenIsRegisteredWithTheBroker() {
        MainActivity activity = Ui.start();
        SharedPreferences store = activity.getSharedPreferences("user_data_key", 0);
        NotificationSettingsJobTest.openSettings(activity);
        String oldHash = store.getString("ServerToken", null);
        assertNotNull(oldHash);

        // Messaging drops the install's token and makes a new one, which it hands to the app's
        // messaging service; the host creates the service and delivers the intent.
        activity.getSharedPreferences("firebase_messaging", 0).edit().clear().commit();
        while (shadowOf(activity.getApplication()).getNextStartedService() != null) {
            // the start-up token's delivery, already registered by the main flow
        }
        String token = FirebaseMessaging.getInstance().getToken().m();
        Intent delivery = shadowOf(activity.getApplication()).getNextStartedService();
        Robolectric.buildService(FirebaseMessagingService.class, delivery).create().startCommand(0, 1);

        Ui.until(() -> !oldHash.equals(store.getString("ServerToken", null)));
        assertEquals(token, store.getString("FCMToken", null));
        assertNotEquals(oldHash, store.getString("ServerToken", null));

        // Follow-up: the broker knows the new hash, so switching patterns off succeeds.
        NotificationSettingsJobTest.flip(Ui.<android.view.View>shown(activity, R.id.patterns_subscription_switch).findViewById(R.id.switcher));
        assertEquals("Pattern notifications are off", NotificationSettingsJobTest.lastToast(activity, 1));
    }
}
