// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging, written for this project (no Firebase library is served here).
package com.google.firebase.messaging;

import android.util.Log;

import java.util.function.Consumer;

/**
 * Upstream messages have no cloud to go to here: send(...) writes them to android.util.Log and hands them to
 * {@link #upstream}, which whoever plays the app's server sets.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** Receives each upstream message, on the sender's thread; null: nobody does. */
    public static volatile Consumer<RemoteMessage> upstream;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void send(RemoteMessage message) {
        Log.i("FirebaseMessaging", "Upstream " + message);
        Consumer<RemoteMessage> receiver = upstream;
        if (receiver != null) {
            receiver.accept(message);
        }
    }
}
