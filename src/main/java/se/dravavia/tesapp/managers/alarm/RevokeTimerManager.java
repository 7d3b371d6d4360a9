package se.dravavia.tesapp.managers.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.background.receivers.AlarmReminderReceiver;
import se.dravavia.tesapp.background.receivers.AlarmRevokeReceiver;

/**
 * Keeps one broadcast timer per alarm id; when a timer fires, AlarmRevokeReceiver gets the alarm
 * id.
 */
public final class RevokeTimerManager {
    /**
     * A plain LinkedList with no locking, so add and notify are expected to run on the same
     * thread.
     */
    List<AlarmIdListener> listeners = new LinkedList<>();

    private AlarmManager alarmManager;
    private int nextRequestCode;

    /**
     * Maps alarm id to the request code of its pending intent; cancelling depends on that code
     * matching.
     */
    public HashMap<String, Integer> timerIds;

    public RevokeTimerManager(AlarmManager alarmManager) {
        this.alarmManager = alarmManager;
        timerIds = new HashMap<>();
    }

    public void notifyListeners(String alarmId) {
        for (AlarmIdListener observer : listeners) {
            observer.onAlarmId(alarmId);
        }
    }

    /**
     * Starting a timer again for the same alarm id cancels the earlier timer and gives the alarm a
     * new request code.
     */
    public void startRevokeTimer(Context context, String alarmId, int revokeTimeout) {
        timber.log.Timber.d("Activate revoke timer for %s, revoke time out is %d sec", alarmId, revokeTimeout);

        // Request codes are counted per alarm and start over at 0 after 30000.
        if (nextRequestCode >= 30000) {
            // Codes 0 to 29999 are reused; a reused code whose earlier timer is still pending gets
            // the same PendingIntent, and the new set call replaces that timer.
            nextRequestCode = 0;
        }

        cancelRevokeTimer(context, alarmId);
        timerIds.put(alarmId, nextRequestCode++);

        PendingIntent revokeIntent = createRevokePendingIntent(context, timerIds.get(alarmId), alarmId);

        // Exact revoke timer from KitKat on, plain set on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Timeout is in seconds, so 60 becomes an elapsed time 60000 ms from now; the int
            // multiply overflows above about 2147483 seconds.
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + revokeTimeout * 1000, revokeIntent);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + revokeTimeout * 1000, revokeIntent);
        }
    }

    public void cancelRevokeTimer(Context context, String alarmId) {
        timber.log.Timber.d("Cancel revoke timer for %s", alarmId);

        // Removing the entry means a second cancel for the same alarm does nothing.
        Integer timerId = timerIds.remove(alarmId);
        if (timerId != null) {
            PendingIntent revokeIntent = createRevokePendingIntent(context, timerId, alarmId);
            alarmManager.cancel(revokeIntent);
        }
    }

    /**
     * Repeats the reminder broadcast every 15 minutes; AlarmReminderReceiver sounds it only while
     * alarms are ongoing. Starting it again replaces the schedule instead of adding another.
     */
    public void startReminderTimer(Context context) {
        Intent reminderIntent = new Intent(context, AlarmReminderReceiver.class);
        PendingIntent pendingReminder = PendingIntent.getBroadcast(context, 0, reminderIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingReminder);
    }

    /**
     * The request code makes each alarm's PendingIntent distinct, because the extras alone do not
     * set two intents apart.
     */
    private static PendingIntent createRevokePendingIntent(Context context, int timerId, String alarmId) {
        Intent revokeIntent = new Intent(context, AlarmRevokeReceiver.class);
        revokeIntent.putExtra("AlarmNumber", alarmId);

        return PendingIntent.getBroadcast(context, timerId, revokeIntent, 0);
    }
}
