/*
 * Receives the reason picked when a presence ends and, only if its id is non-empty, posts a
 * PresenceUpdateTask to the presenter's main-thread handler, which ends the shift with that id.
 */
package se.dravavia.tesapp.fragments.alarm2;

import android.text.TextUtils;

import se.dravavia.tesapp.data.model.ScheduleItem;
import se.dravavia.tesapp.views.dialogs.ReasonDialog.ReasonListener;

final class PresenceReasonListener implements ReasonListener {
	final AlarmListPresenter presenter;
	final ScheduleItem presence;
	final String authModeName;

	PresenceReasonListener(AlarmListPresenter presenter, ScheduleItem presence, String authModeName) {
		this.presenter = presenter;
		this.presence = presence;
		this.authModeName = authModeName;
	}

	@Override
	public void onReasonSelected(String reasonId, String reason) {
		// A null or empty id leaves the shift open.
		if (!TextUtils.isEmpty(reasonId)) {
			presenter.mainHandler.post(PresenceUpdateTask.create(this, presence, reasonId, authModeName));
		}
	}
}
