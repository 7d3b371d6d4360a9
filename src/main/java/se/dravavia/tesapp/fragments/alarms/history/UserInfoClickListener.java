/*
 * Opens the person info screen for the alarm's person and dismisses the history dialog.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import android.app.Fragment;
import android.view.View;

import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.fragments.person.PersonInfoFragment;

final class UserInfoClickListener implements View.OnClickListener {
	private final AlarmHistoryDialog dialog;
	private final Alarm alarm;

	@Override
	public final void onClick(final View view) {
		// getPerson is non-null here only because the dialog attaches this listener solely when a
		// person exists. The fragment is shown before the dialog is dismissed.
		dialog.activity.showFragment((Fragment) PersonInfoFragment.newInstance(alarm.getPerson().getExternalId()));
		dialog.dialog.dismiss();
	}

	private UserInfoClickListener(final AlarmHistoryDialog dialog, final Alarm alarm) {
		this.dialog = dialog;
		this.alarm = alarm;
	}

	public static View.OnClickListener create(final AlarmHistoryDialog dialog, final Alarm alarm) {
		return new UserInfoClickListener(dialog, alarm);
	}
}
