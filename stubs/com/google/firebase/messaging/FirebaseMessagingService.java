package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for firebase-messaging's FirebaseMessagingService: hands the token that the
 * FirebaseMessaging stand-in announces to onNewToken. No message arrives, since no messaging
 * server is reached. Apps declare it with the MESSAGING_EVENT intent filter, as for FCM.
 */
public class FirebaseMessagingService extends Service {
    static final String ACTION = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String token = intent.getStringExtra("token");
        if (token != null) onNewToken(token);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Called with a newly made token. */
    public void onNewToken(String token) {
    }
}
