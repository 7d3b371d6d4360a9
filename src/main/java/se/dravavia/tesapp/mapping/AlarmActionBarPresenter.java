/*
 * Turns the action bar red while the alarm connection is lost, but only for users whose modules
 * include the Alarm flag. When the current and the last connection states are both DISCONNECTED,
 * updateAlarmIndicator shows the bar red with its title. Otherwise it restores the activity's own
 * background and hides the title. The constructor calls prepare() on the host it receives and
 * creates a Handler. updateAlarmIndicator uses the public activity field, so that field must be
 * set before the method is called.
 */
package se.dravavia.tesapp.mapping;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;

import se.dravavia.android.network.b.ConnectionState;
import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.activities.base.BaseActivity2;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.nightly.R;

public final class AlarmActionBarPresenter {
    private final Handler handler;
    public BaseActivity2 activity;
    public long lastUpdated;
    private final UserSession preferences;
    private AlarmPlayer connectionManager;
    private ConnectionState connectionState;
    /**
     * Starts at DISCONNECTED, so on the first check whether the bar turns red depends only on
     * connectionState.
     */
    private ConnectionState lastConnectionState = ConnectionState.DISCONNECTED;
    private ModuleAccess modules;

    public AlarmActionBarPresenter(ActivityHost activity, ModuleAccess domainModules,
            AlarmPlayer connectionManager, UserSession preferences) {

        this.modules = domainModules;
        this.connectionManager = connectionManager;
        this.preferences = preferences;
        activity.prepare();
        // A Handler built with no arguments binds to the Looper of the thread that runs this
        // constructor.
        handler = new Handler();
    }

    public final void updateAlarmIndicator() {
        if (modules.hasModuleFlag(Module.Alarm)) {
            ActionBar actionBar = activity.getSupportActionBar();
            // getSupportActionBar returns null when the activity has no action bar, and then the
            // indicator is left unchanged.
            if (actionBar != null) {
                // Both connections lost: mark the action bar red
                if (connectionState == ConnectionState.DISCONNECTED &&
                        lastConnectionState == ConnectionState.DISCONNECTED) {
                    actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.button_red_color_active)));
                    actionBar.setDisplayShowTitleEnabled(true);
                    actionBar.show();
                } else {
                    activity.resetActionBarBackground();
                    actionBar.setDisplayShowTitleEnabled(false);
                }
            }
        }
    }
}
