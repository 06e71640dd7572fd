/*
 * Declares the settings and session values the app reads and writes. These include String values
 * such as locale, language, session key and tokens, boolean flags such as debug mode, premium and
 * notification switches, and one clear() method. Getters take no argument and setters take a
 * single value.
 */
package app.market;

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

    /**
     * Several setters in this group, such as setDeviceId, setPartnerId and setReferralCode, have
     * no getter with a matching name here, so their values cannot be read back through this
     * interface.
     */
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

    // The names PreferencesCache writes its values under; the names above hand on to these.
    String getToken();
    void setPatternsNotification(boolean enabled);
    void cacheToken(String token);
    void cachePatterns(String patterns);
    boolean isSubscriptionsListChanged();
    boolean isPatternsNotificationEnabled();
    void setSignalsNotification(boolean enabled);
    /**
     * getCountryCode and getCountryCodeValue are separate methods, as are cacheCountryCode and
     * setCountryCode on the writing side.
     */
    String getCountryCode();
    void setEu(boolean isEu);
    void cacheSignals(String signals);
    void cacheServerToken(String token);
    void cacheCountryCode(String countryCode);
    void cacheFcmToken(String fcmToken);
    void cacheAffiliateCode(String code);
    void setSubscriptionsListChanged(boolean changed);
    /**
     * Pairs by name with isFirstStart and takes no argument. isFirstLaunch above is a separate
     * method.
     */
    void markFirstStartDone();
    boolean isEu();
    String getSignals();
    boolean isSignalsNotificationEnabled();
    String getAffiliateCode();
    String getLanguageCode();
    void cacheLanguageCode(String languageCode);
    String getPatterns();
    String getServerToken();
    boolean isFirstStart();

    String getSession();
}
