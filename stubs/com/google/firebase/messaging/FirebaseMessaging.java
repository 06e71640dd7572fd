package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import l5.k_2;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging is not used here;
 * no messaging server is reached). The token is made once per install and kept in the application's
 * preferences; when it is made, the app's messaging service is told through onNewToken, as FCM does.
 * Subscribed topics are kept in a set, readable through getTopics().
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized k_2<String> getToken() {
        // There is no FirebaseApp here to give the context, so the running application's is taken.
        Context context = ActivityThread.currentApplication();
        SharedPreferences preferences = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
            context.startService(new Intent(FirebaseMessagingService.ACTION)
                    .setPackage(context.getPackageName()).putExtra("token", token));
        }
        return k_2.forResult(token);
    }

    /** subscribeToTopic: a name FCM would refuse throws IllegalArgumentException, as FCM does. */
    public k_2<Void> w(String topic) {
        if (!topic.matches("[a-zA-Z0-9_.~%-]{1,900}"))
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        topics.add(topic);
        return k_2.forResult(null);
    }

    public Set<String> getTopics() {
        return Collections.unmodifiableSet(topics);
    }
}
