/*
 * Lazily builds one process-wide b_2 around a g5.a_2 measurement object and forwards user
 * properties, events and listener registrations to it. Each is forwarded only after helper checks
 * on its origin and content pass, and is dropped otherwise. d() creates the instance once. When
 * app.s() is true, it also subscribes to l6.a_2 events that push an enabled flag into the
 * measurement object. The map b records one listener per origin so that an origin cannot register
 * twice.
 */
package o6;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.j_2;
import com.google.android.gms.internal.measurement.w2_2;
import com.google.firebase.analytics.connector.internal.f_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import l6.c_2;

import r7.d_2;

public class b_2 implements a_2 {
    /**
     * Volatile so that the unlocked first check in d() sees a fully constructed instance.
     */
    private static volatile a_2 c;
    final g5.a_2 a;
    final Map<String, Object> b;

    b_2(g5.a_2 measurement) {
        j_2.j(measurement);
        this.a = measurement;
        this.b = new ConcurrentHashMap<>();
    }

    public static a_2 d(c_2 app, Context context, d_2 subscriber) {
        j_2.j(app);
        j_2.j(context);
        j_2.j(subscriber);
        j_2.j(context.getApplicationContext());
        // Checked once without the lock and again under the class lock, so racing callers still
        // create only one instance.
        if (c == null) {
            synchronized (b_2.class) {
                if (c == null) {
                    Bundle bundle = new Bundle(1);
                    if (app.s()) {
                        // The handler reads the event's flag and, under the class lock, passes it
                        // to the measurement object of the shared instance c.
                        subscriber.a(l6.a_2.class, Runnable::run, event -> {
                            boolean enabled = ((l6.a_2) event.a()).a;
                            synchronized (b_2.class) {
                                ((b_2) j_2.j(c)).a.d(enabled);
                            }
                        });
                        // The flag from app.r() goes into the startup bundle only when the
                        // subscription is made.
                        bundle.putBoolean("dataCollectionDefaultEnabled", app.r());
                    }
                    c = new b_2(w2_2.r(context, null, null, null, bundle).s());
                }
            }
        }
        return c;
    }

    /**
     * Returns false for an empty origin without touching the map, and otherwise returns true only
     * when a non-null listener is stored for that origin.
     */
    private final boolean f(String origin) {
        return !origin.isEmpty() && this.b.containsKey(origin) && this.b.get(origin) != null;
    }

    @Override
    public void a(String origin, String propertyName, Object propertyValue) {
        // Both checks must pass, otherwise the property is silently dropped.
        if (!com.google.firebase.analytics.connector.internal.b_2.a(origin)) {
            return;
        }

        if (!com.google.firebase.analytics.connector.internal.b_2.d(origin, propertyName)) {
            return;
        }

        a.c(origin, propertyName, propertyValue);
    }

    @Override
    public a_2.a_3 b(String origin, a_2.b_3 callback) {
        j_2.j(callback);

        if (!com.google.firebase.analytics.connector.internal.b_2.a(origin)) {
            return null;
        }

        // An origin that already has a listener gets null, so a second registration never replaces
        // the first.
        if (f(origin)) {
            return null;
        }

        g5.a_2 measurement = a;
        Object listener;
        // Only the literal origins "fiam", "crash" and "clx" get a listener, and every other
        // origin returns null. On success, the listener is stored under its origin and an empty
        // a_3 handle is returned.
        if ("fiam".equals(origin)) {
            listener = new com.google.firebase.analytics.connector.internal.d_2(measurement, callback);
        } else if ("crash".equals(origin) || "clx".equals(origin)) {
            listener = new f_2(measurement, callback);
        } else {
            listener = null;
        }
        if (listener == null) {
            return null;
        }
        this.b.put(origin, listener);
        return new a_2.a_3() {};
    }

    @Override
    public void c(String origin, String name, Bundle content) {
        // A null content is replaced by an empty Bundle, so the checks and the forwarded call
        // always receive a bundle.
        if (content == null) {
            content = new Bundle();
        }

        if (!com.google.firebase.analytics.connector.internal.b_2.a(origin)) {
            return;
        }

        if (!com.google.firebase.analytics.connector.internal.b_2.b(name, content)) {
            return;
        }

        if (!com.google.firebase.analytics.connector.internal.b_2.e(origin, name, content)) {
            return;
        }

        // Runs only after all three checks pass, and is called on the content before the event is
        // forwarded.
        com.google.firebase.analytics.connector.internal.b_2.g(origin, name, content);
        this.a.a(origin, name, content);
    }
}
