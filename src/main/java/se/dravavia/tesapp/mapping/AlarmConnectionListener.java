/*
 * Reacts to connection status changes. When the link drops and the session has the Alarm module,
 * it shows a warning, vibrates and starts a local alarm sound. It then recolors the current
 * activity's action bar on the main thread. The last reported status is kept in a field, so
 * postAlarmUpdate can also be called on its own. The activity field must be set by its owner for
 * the bar update to have any effect.
 */
package se.dravavia.tesapp.mapping;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.activities.base.BaseActivity2;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.tesrest.ConnectionMonitor;
import se.dravavia.tesapp.utils.MainThreadHandler;
import se.dravavia.tesapp.utils.VibrationHelper;

public final class AlarmConnectionListener implements ConnectionMonitor.ConnectionListener {
    final ModuleAccess session;
    private final AlarmPlayer alarmManager;
    private final MainThreadHandler handler;

    public BaseActivity2 activity;

    /**
     * Starts as true, so a postAlarmUpdate before any status callback takes the normal action-bar
     * branch.
     */
    private boolean connected = true;

    public AlarmConnectionListener(ModuleAccess session, AlarmPlayer alarmManager, MainThreadHandler handler) {
        this.session = session;
        this.alarmManager = alarmManager;
        this.handler = handler;
    }

    @Override
    public final void onConnectedStatusChanged(boolean c) {
        connected = c;

        if (!connected && session.hasModuleFlag(Module.Alarm)) {
            // raise a local alarm unless one is already playing
            if (alarmManager.currentAlarmId == null) {
                alarmManager.alarmView.showWarning(R.string.server_no_connection);
                VibrationHelper.vibratePattern(alarmManager.context, VibrationHelper.sosPattern);
                alarmManager.startAlarm(AlarmPlayer.ALARM_URI_BASE + R.raw.alarm, 1000, 4, false, null, 2);
            }
        }

        // Runs on every change, connected or not, so the bar is restored after a reconnect as well
        // as turned red on a drop.
        postAlarmUpdate();
    }

    public final void postAlarmUpdate() {
        if (connected) {
            // Action-bar changes are posted to the main thread, where Android requires view
            // updates. The activity field is read when the task runs, not when it is posted.
            handler.post(() -> {
                if (activity == null) {
                    return;
                }

                ActionBar ab = activity.getSupportActionBar();

                if (ab == null) {
                    return;
                }

                // Restores the activity's default bar background and hides the title that the
                // disconnected branch turns on.
                activity.resetActionBarBackground();
                ab.setDisplayShowTitleEnabled(false);
            });
        } else {
            handler.post(() -> {
                // The module flag is checked again when the task runs. A null activity or a null
                // action bar leaves the bar untouched.
                if (session.hasModuleFlag(Module.Alarm) && activity != null) {
                    ActionBar ab = activity.getSupportActionBar();

                    if (ab == null) {
                        return;
                    }

                    Drawable color = new ColorDrawable(ContextCompat.getColor(activity, R.color.button_red_color_active));
                    ab.setBackgroundDrawable(color);
                    ab.setDisplayShowTitleEnabled(true);
                    ab.show();
                }
            });
        }
    }
}
