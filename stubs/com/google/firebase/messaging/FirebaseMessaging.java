// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging, written for this project (no Firebase library is served here).
package com.google.firebase.messaging;

import android.util.Log;

/** Upstream messages have no cloud to go to here: send(...) writes them to android.util.Log. */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void send(RemoteMessage message) {
        Log.i("FirebaseMessaging", "Upstream " + message);
    }
}
