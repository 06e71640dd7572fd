/*
 * Implements SettingsStore on SharedPreferences, storing every value as a string under a fixed
 * key. Booleans are written with String.valueOf and read with Boolean.parseBoolean against a
 * string default. The token, server token and language code read back as null when empty or
 * absent. The alias methods at the end send SettingsStore's other names to the same keys, so
 * readers and writers under different names share values.
 */
package app.market;

import android.content.SharedPreferences;
import util.Intrinsics;

public final class PreferencesCache implements SettingsStore {
    private final SharedPreferences preferences;

    public PreferencesCache(SharedPreferences preferences) {
        Intrinsics.e(preferences, "preferences");
        this.preferences = preferences;
        new j8.f_2();
    }

    public final String readString(String key, String defaultValue) {
        Intrinsics.e(key, "key");
        Intrinsics.e(defaultValue, "defaultValue");
        // A missing key yields defaultValue; String.valueOf keeps the result from ever being null.
        return String.valueOf(preferences.getString(key, defaultValue));
    }

    @Override
    public String getToken() {
        String token = readString("Token", "");
        // Empty and absent both give null, which is how TradingRepository.isLoggedIn sees a
        // logged-out user.
        return token.length() == 0 ? null : token;
    }

    @Override
    public void setPatternsNotification(boolean enabled) {
        writeString("PatternsNotification", String.valueOf(enabled));
    }

    @Override
    public void cacheToken(String token) {
        // There is no argument check, so null reaches writeString, which removes the Token key;
        // TradingRepository.logout relies on this.
        writeString("Token", token);
    }

    @Override
    public void cachePatterns(String patterns) {
        Intrinsics.e(patterns, "patterns");
        writeString("Patterns", patterns);
    }

    @Override
    public boolean isSubscriptionsListChanged() {
        // Boolean.parseBoolean is true only for the text true in any case. A missing key, with its
        // false default, or any other stored text reads as false.
        return Boolean.parseBoolean(readString("SubscriptionsListChanged", "false"));
    }

    @Override
    public boolean isPatternsNotificationEnabled() {
        // Defaults to true, so with nothing stored pattern notifications count as enabled.
        return Boolean.parseBoolean(readString("PatternsNotification", "true"));
    }

    @Override
    public void setSignalsNotification(boolean enabled) {
        writeString("SignalsNotification", String.valueOf(enabled));
    }

    @Override
    public String getCountryCode() {
        return readString("COUNTRY_CODE", "");
    }

    @Override
    public void setEu(boolean isEu) {
        // "1" marks an EU user, an empty string anything else
        writeString("IS_EU", isEu ? "1" : "");
    }

    @Override
    public void cacheSignals(String signals) {
        Intrinsics.e(signals, "signals");
        writeString("Signals", signals);
    }

    @Override
    public void cacheServerToken(String token) {
        Intrinsics.e(token, "token");
        writeString("ServerToken", token);
    }

    @Override
    public void cacheCountryCode(String countryCode) {
        Intrinsics.e(countryCode, "countryCode");
        writeString("COUNTRY_CODE", countryCode);
    }

    @Override
    public void cacheFcmToken(String fcmToken) {
        Intrinsics.e(fcmToken, "fcmToken");
        writeString("FCMToken", fcmToken);
    }

    @Override
    public void cacheAffiliateCode(String code) {
        Intrinsics.e(code, "code");
        writeString("AffiliateCode", code);
    }

    @Override
    public void setSubscriptionsListChanged(boolean changed) {
        writeString("SubscriptionsListChanged", String.valueOf(changed));
    }

    @Override
    public void markFirstStartDone() {
        writeString("FirstStart", "false");
    }

    @Override
    public boolean isEu() {
        // Compares the stored value with the marker "1" that setEu writes; the empty default is
        // not that marker.
        return Intrinsics.a(readString("IS_EU", ""), "1");
    }

    @Override
    public String getSignals() {
        return readString("Signals", "");
    }

    @Override
    public boolean isSignalsNotificationEnabled() {
        return Boolean.parseBoolean(readString("SignalsNotification", "true"));
    }

    @Override
    public String getAffiliateCode() {
        // Unlike the other getters, an unset affiliate code returns the literal AFFILIATE_CODE
        // rather than empty or null.
        return readString("AffiliateCode", "AFFILIATE_CODE");
    }

    @Override
    public String getLanguageCode() {
        String languageCode = readString("LanguageCode", "");
        return languageCode.length() == 0 ? null : languageCode;
    }

    @Override
    public void cacheLanguageCode(String languageCode) {
        Intrinsics.e(languageCode, "languageCode");
        writeString("LanguageCode", languageCode);
    }

    @Override
    public String getPatterns() {
        return readString("Patterns", "");
    }

    @Override
    public String getServerToken() {
        String token = readString("ServerToken", "");
        return token.length() == 0 ? null : token;
    }

    @Override
    public boolean isFirstStart() {
        // Reads true until markFirstStartDone stores false.
        return Boolean.parseBoolean(readString("FirstStart", "true"));
    }

    /** Stores the value, or removes the key when the value is null. */
    public final void writeString(String key, String value) {
        // Each call opens its own editor and uses apply, which updates the in-memory preferences
        // at once and writes to disk in the background.
        Intrinsics.e(key, "key");
        (value == null ? preferences.edit().remove(key) : preferences.edit().putString(key, value)).apply();
    }

    // SettingsStore's other names for the same values, each reading or writing the key of the
    // method it hands on to, so a value is read under the key it was stored under.
    @Override public void clear() { markFirstStartDone(); }
    /**
     * getAppVersion reads COUNTRY_CODE through getCountryCode; getCountryCodeValue on the next
     * line reads the affiliate code.
     */
    @Override public String getAppVersion() { return getCountryCode(); }
    @Override public String getCountryCodeValue() { return getAffiliateCode(); }
    /**
     * getLanguage, getUserName and getSession all read the Token key, with its rule that empty
     * means null.
     */
    @Override public String getLanguage() { return getToken(); }
    @Override public String getLocale() { return getLanguageCode(); }
    @Override public String getRegion() { return getSignals(); }
    @Override public String getSessionKey() { return getPatterns(); }
    @Override public String getUserName() { return getToken(); }
    /**
     * isDebugMode reads FirstStart, so it stays true until clear or markFirstStartDone runs.
     */
    @Override public boolean isDebugMode() { return isFirstStart(); }
    @Override public boolean isFirstLaunch() { return isSubscriptionsListChanged(); }
    @Override public boolean isLoggedIn() { return isPatternsNotificationEnabled(); }
    @Override public boolean isNotificationsEnabled() { return isSignalsNotificationEnabled(); }
    @Override public boolean isPremium() { return isEu(); }
    @Override public void setAnalyticsEnabled(boolean value) { setPatternsNotification(value); }
    /**
     * Writes the ServerToken key, the value updateSubscriptions later sends.
     */
    @Override public void setCountryCode(String value) { cacheServerToken(value); }
    @Override public void setDebugMode(boolean value) { setEu(value); }
    @Override public void setDeviceId(String value) { cacheFcmToken(value); }
    @Override public void setPartnerId(String value) { cachePatterns(value); }
    @Override public void setPromoEnabled(boolean value) { setSignalsNotification(value); }
    @Override public void setReferralCode(String value) { cacheAffiliateCode(value); }
    @Override public void setServerUrl(String value) { cacheCountryCode(value); }
    @Override public void setSessionKey(String value) { cacheLanguageCode(value); }
    @Override public void setTutorialShown(boolean value) { setSubscriptionsListChanged(value); }
    @Override public void setUserName(String value) { cacheToken(value); }
    @Override public void setUserToken(String value) { cacheSignals(value); }
    @Override public String getSession() { return getToken(); }
}
