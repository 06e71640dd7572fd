package app.market;

import app.detection.ScanType;
import kotlin.Unit;
import network.client.Result;

import java.util.Map;

/**
 * The push-registration service under the names its callers use: refreshToken registers the
 * current Firebase token, fetchSubscriptions sends the cached subscriptions, fetchStates sends the
 * given on/off states.
 */
public final class SignalsService extends NotificationRepository {

    public SignalsService(SettingsStore cacheService, MarketApi apiService, FirebaseTopicSubscriber firebaseService) {
        super(cacheService, apiService, firebaseService);
    }

    public final x1.m_2<Unit> refreshToken() {
        return registerPushToken();
    }

    public final x1.m_2<Result<Unit>> fetchSubscriptions() {
        return syncSubscriptions();
    }

    public final x1.m_2<Result<Unit>> fetchStates(Map<ScanType, Boolean> states) {
        return updateSubscriptions(states);
    }
}
