/*
 * Shows alarms, choosing between a single-alarm screen and an alarm list from the starting
 * intent's extras, and opens one EmergencyDialog per alarm id when the intent is an emergency.
 * onCreate and handleUnresolvedIntent both route fragment changes through showAlarmFragment, which
 * records the shown fragment in currentFragment. AlarmDismissListener later reads currentFragment
 * to refresh the list after a dialog closes.
 */
package se.dravavia.tesapp.activities;

import android.app.Fragment;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;

import se.dravavia.tesapp.activities.base.DrawerActivity;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.fragments.alarm.AlarmFragment;
import se.dravavia.tesapp.fragments.alarm2.AlarmListFragment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialogs.EmergencyDialog;

/**
 * Activity for when alarms are shown
 */
public class AlarmActivity extends DrawerActivity {

    /**
     * Set only by showAlarmFragment, not by back-stack pops, so it holds the last fragment passed
     * there.
     */
    Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Volume keys change the alarm stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_ALARM);

        if (getIntent().getBooleanExtra("emergency", false)) {
            showAlarmDialogs(getIntent());
            // With alarm_ids removed, the check below sees null and shows the list, so a single
            // emergency alarm does not also open AlarmFragment.
            getIntent().removeExtra("alarm_ids");
        }

        String[] alarmIds = getIntent().getStringArrayExtra("alarm_ids");
        // Example: {"a"} opens AlarmFragment for "a"; {"a","b"}, {""} or no extra shows the list.
        if (alarmIds == null || alarmIds.length != 1 || TextUtils.isEmpty(alarmIds[0])) {
            showAlarmFragment(new AlarmListFragment());
        } else {
            showAlarmFragment(AlarmFragment.newInstance(alarmIds[0],
                    getIntent().getBooleanExtra("finish_activity", false)));
        }
        setScreenFlags();
    }

    @Override
    public final void handleUnresolvedIntent(final Intent intent) {
        boolean isEmergencyAlarm = intent.getBooleanExtra("emergency", false);
        // Screen flags are applied again for each later intent, as in onCreate.
        setScreenFlags();

        if (isEmergencyAlarm) {
            showAlarmDialogs(intent);
        } else {
            final boolean showAlarmBadge = intent.getBooleanExtra("alarm_badge_clicked", false);
            Fragment topFragment = getFragmentManager().findFragmentById(R.id.fragment_container);
            // A badge click resets to a fresh list only when some fragment is showing; an empty
            // container is left as is.
            if (showAlarmBadge) {
                if (topFragment != null) {
                    // Clear out all fragments
                    while (getFragmentManager().popBackStackImmediate()) {
                    }
                    showAlarmFragment(new AlarmListFragment());
                }
            } else if (!(topFragment instanceof AlarmListFragment) && !(topFragment instanceof AlarmFragment)) {
                while (getFragmentManager().popBackStackImmediate()) {
                }
                showAlarmFragment(new AlarmListFragment());
            }
        }
    }

    private void showAlarmDialogs(final Intent intent) {
        String[] alarmIds = intent.getStringArrayExtra("alarm_ids");
        if (alarmIds != null) {
            // Dialogs open in the order of the id array, each with its own dismiss listener.
            for (String alarmId : alarmIds) {
                Alarm alarm = realmRepository.findAlarmById(alarmId);
                EmergencyDialog dialog = new EmergencyDialog(alarm, this, appComponent.getAlarmPlayer(), appComponent.getActionSender(), appComponent.getAlarmInteractor(), featureSettings);
                dialog.setOnDismissListener(AlarmDismissListener.create(this));
                dialog.show();
            }
        }
    }

    private void showAlarmFragment(Fragment newFragment) {
        currentFragment = newFragment;
        replaceFragment(newFragment);
    }

    @Override
    protected final boolean isDrawerAllowed() {
        return false;
    }

    @Override
    public String toString() {
        return "Alarm Activity";
    }

}
