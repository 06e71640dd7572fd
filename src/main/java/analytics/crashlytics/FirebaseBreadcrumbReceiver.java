package analytics.crashlytics;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import x6.a_2;
import x6.b_2;

/**
 * Sends analytics events to the breadcrumb sink as JSON strings. Events that arrive before a sink
 * is registered through a() are dropped silently.
 */
public class FirebaseBreadcrumbReceiver implements BreadcrumbEventListener, b_2 {

    private a_2 breadcrumbSink;

    /**
     * Serialize an event into a format suitable for the breadcrumb.
     * @param name the name of the event
     * @param params parameters for the event
     */
    private static String serializeEvent(String name, Bundle params)
    throws JSONException {
        final JSONObject eventDef = new JSONObject();
        final JSONObject parametersDef = new JSONObject();
        for (String key : params.keySet()) { // loop over keys in parameters bundle
            // If a bundle value is null, org.json removes the key instead of storing it, so that
            // parameter is left out.
            parametersDef.put(key, params.get(key));
        }
        eventDef.put("name", name);
        eventDef.put("parameters", parametersDef);

        return eventDef.toString();
    }

    @Override
    public void a(a_2 sink) {
        breadcrumbSink = sink;

        v6.b_2.f().b(
            "Registered Firebase Analytics event receiver for breadcrumbs"
        );
    }

    @Override
    public void logEvent(String name, Bundle params) {
        if (breadcrumbSink != null) {
            try {
                // Each breadcrumb is "$A$:" followed by one JSON object with "name" and
                // "parameters" keys.
                breadcrumbSink.a("$A$:" + serializeEvent(name, params));
            } catch (JSONException e) {
                // A value that JSONObject rejects, such as a non-finite double, drops only this
                // event. Nothing reaches the caller.
                v6.b_2.f().k(
                    "Unable to serialize Firebase Analytics event to breadcrumb."
                );
            }
        }
    }

}
