package se.dravavia.tesapp.background.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.settings.UserSession;

public class AlarmReminderReceiver extends BroadcastReceiver {

    RealmRepository dataManager;

    AlarmPlayer alarmManager;

    UserSession preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        context.getApplicationContext();
        TESApp.getAppComponent().inject(this);
        if(    preferences.hasSession()
            && dataManager.isSessionOpen()
            && dataManager.queryAlarmsByStatus(AlarmStatus.Monitored, AlarmStatus.Assigned).size() > 0){
            alarmManager.startReminderAlarm();
        }

    }
}
