/*
 * Runs a sticky foreground service whose notification shows the status text built by
 * NotificationHelper. onBind returns null, so it cannot be bound and is only started.
 */
package se.dravavia.tesapp.background.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.managers.NotificationHelper;

public class TESAppService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();

        NotificationHelper helper = TESApp.getAppComponent().getNotificationHelper();
        // startForeground runs before updateNotification, so the service is in the foreground from
        // creation.
        startForeground(1338,
                helper.buildNotification(helper.getStatusText()));
        helper.updateNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
