package se.dravavia.tesapp.background.receivers;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import se.dravavia.tesapp.background.services.AlarmRevokeService;

public class AlarmRevokeReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String number = intent.getExtras().getString("AlarmNumber");
        Intent serviceIntent = new Intent(context, AlarmRevokeService.class);
        serviceIntent.putExtra("AlarmNumber", number);
        startWakefulService(context, serviceIntent);
    }
}
