/*
 * Handles an alarm-revoke intent on the IntentService worker thread. It injects dependencies,
 * reads the alarm number from the extras and posts an AlarmRevokeTask to the main thread through
 * the repository. It then calls AlarmRevokeReceiver.completeWakefulIntent for the same intent.
 */
package se.dravavia.tesapp.background.services;

import android.app.IntentService;
import android.content.Intent;

import timber.log.Timber;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.background.receivers.AlarmRevokeReceiver;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.alarm.RevokeTimerManager;
import se.dravavia.tesapp.managers.settings.UserSession;

public class AlarmRevokeService extends IntentService {
    RealmRepository dataManager;
    RevokeTimerManager alarmRevokeManager;
    UserSession sessionManager;

    public AlarmRevokeService() {
        super("AlarmRevokeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        TESApp.getAppComponent().inject(this);
        // The intent must carry extras, since getExtras returns null for an intent without any.
        String alarmNumber = intent.getExtras().getString("AlarmNumber");
        Timber.d("Handle alarm revoke intent for alarm = %s", alarmNumber);

        dataManager.runOnMainThread(AlarmRevokeTask.create(this, alarmNumber));

        AlarmRevokeReceiver.completeWakefulIntent(intent);
    }
}
