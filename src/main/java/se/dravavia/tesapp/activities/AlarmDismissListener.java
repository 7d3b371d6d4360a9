/*
 * Refreshes the alarm list after an emergency dialog closes. On dismiss, it notifies the adapter
 * of the activity's currentFragment only when that fragment is an AlarmListFragment. Otherwise it
 * does nothing. Instances come from create.
 */
package se.dravavia.tesapp.activities;

import android.content.DialogInterface;

import se.dravavia.tesapp.fragments.alarm2.AlarmListFragment;

final class AlarmDismissListener implements DialogInterface.OnDismissListener {
    private final AlarmActivity activity;

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        // Refresh the alarm list once an alarm dialog has been closed
        if (activity.currentFragment instanceof AlarmListFragment) {
            ((AlarmListFragment) activity.currentFragment).alarmAdapter.notifyDataSetChanged();
        }
    }

    private AlarmDismissListener(final AlarmActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnDismissListener create(final AlarmActivity activity) {
        return new AlarmDismissListener(activity);
    }
}
