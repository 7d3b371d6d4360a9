// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService, written for this project (no Firebase library is served here).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.List;
import java.util.Map;

/**
 * Base of the app's push receiver. There is no cloud here: whoever plays the push server calls
 * {@link #deliver(Context, Map, String)}, which hands the message to the app's service the way the library does.
 */
public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Finds the service the manifest declares for {@value #ACTION_MESSAGING_EVENT}, creates it, attaches it to
     * the application context, calls onCreate, onMessageReceived and onDestroy. Runs on the calling thread
     * (the library also calls onMessageReceived off the main thread).
     */
    public static void deliver(Context context, Map<String, String> data, String from) {
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            throw new IllegalStateException("No service for " + ACTION_MESSAGING_EVENT + " in the manifest");
        }
        FirebaseMessagingService service;
        try {
            service = (FirebaseMessagingService) Class.forName(services.get(0).serviceInfo.name).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + services.get(0).serviceInfo.name, e);
        }
        service.attachBaseContext(context.getApplicationContext());
        service.onCreate();
        try {
            service.onMessageReceived(new RemoteMessage(from, null, null, data));
        } finally {
            service.onDestroy();
        }
    }
}
