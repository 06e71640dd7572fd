package app.market;

/**
 * Some settings here can only be written and others can only be read. clear() is the one operation
 * that is not tied to a single value.
 */
public interface SettingsStore {
    void clear();

    String getAppVersion();

    String getCountryCodeValue();

    String getLanguage();

    String getLocale();

    String getRegion();

    String getSessionKey();

    String getUserName();

    boolean isDebugMode();

    boolean isFirstLaunch();

    boolean isLoggedIn();

    boolean isNotificationsEnabled();

    boolean isPremium();

    void setAnalyticsEnabled(boolean value);

    void setCountryCode(String value);

    void setDebugMode(boolean value);

    void setDeviceId(String value);

    void setPartnerId(String value);

    void setPromoEnabled(boolean value);

    void setReferralCode(String value);

    void setServerUrl(String value);

    void setSessionKey(String value);

    void setTutorialShown(boolean value);

    void setUserName(String value);

    void setUserToken(String value);
}
