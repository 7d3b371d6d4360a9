package se.dravavia.tesapp.background.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.managers.settings.SessionManager;
import timber.log.Timber;

public class BootReceiver extends BroadcastReceiver {

    SessionManager dataCleaner;
    ActivityHost sessionManager;
    DevicePreferences settings;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.wtf("BootReceiver onReceive");
        TESApp.getAppComponent().inject(this);

        if (intent.getAction().equals(Intent.ACTION_SHUTDOWN)) {
            clearUserData();
            settings.setShutdown(true);
        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            if(!settings.isShutdown()){
                clearUserData();
            }
            settings.setShutdown(false);
        }
    }

    private void clearUserData() {
        dataCleaner.destroySession();
        sessionManager.disconnect();
    }
}
