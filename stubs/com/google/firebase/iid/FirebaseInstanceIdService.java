// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService, written for this project (no Firebase library is served here).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's token listener; nothing here refreshes the token, so onTokenRefresh runs only when called. */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
