package analytics.crashlytics;

import android.os.Bundle;

/**
 * Receives an analytics event by name, with its parameters carried in a Bundle.
 */
public interface BreadcrumbEventListener {

	/**
	 * Handles an analytics event.
	 * @param name the name of the event
	 * @param params parameters for the event
	 */
	void logEvent(String name, Bundle params);
}
