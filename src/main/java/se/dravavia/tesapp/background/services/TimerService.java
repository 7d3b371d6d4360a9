/*
 * Each handled intent schedules RequestMessageService through AlarmManager to repeat roughly every
 * fifteen minutes from now, waking the device.
 */
package se.dravavia.tesapp.background.services;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class TimerService extends IntentService {

    private Context context;
    private AlarmManager alarmManager;

    public TimerService() {
        super("TimerService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        context = getApplicationContext();

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent messageIntent = new Intent(context, RequestMessageService.class);

        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent each time.
        // Handling another intent therefore replaces the existing schedule instead of adding a
        // second one.
        PendingIntent pendingMessageIntent = PendingIntent.getService(context, 0, messageIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //Check for new messages every 15 minutes.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 0, AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingMessageIntent);

    }
}
