package firebase.installations;

import com.google.firebase.installations.g_2;

import l5.k_2;

/**
 * getAuthToken(true) asks for a new token. With false, an existing one may be returned.
 */
public interface InstallationsProvider {

    /*
     * Returns the identifier of the installation.
     */
    k_2<String> getInstallationId();

    /*
     * Returns an auth token for the installation.
     *
     * @param forceRefresh whether a new token is requested
     */
    k_2<g_2> getAuthToken(boolean forceRefresh);
}
