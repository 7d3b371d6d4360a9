/*
 * A Runnable posted to the presenter's main-thread handler; it ends a presence by passing the
 * selected reason id and auth mode name unchanged to updatePresence, reaching the presenter
 * through its PresenceReasonListener.
 */
package se.dravavia.tesapp.fragments.alarm2;

import se.dravavia.tesapp.data.model.ScheduleItem;

final class PresenceUpdateTask implements Runnable {
	private final PresenceReasonListener outer;
	private final ScheduleItem presence;
	private final String reasonId;
	private final String authModeName;

	@Override
	public void run() {
		PresenceReasonListener listener = outer;
		ScheduleItem presenceItem = presence;
		String selectedReasonId = reasonId;
		String selectedAuthModeName = authModeName;
		// Because mainHandler delivers it, updatePresence's Realm transaction runs on the main
		// thread.
		listener.presenter.updatePresence(presenceItem, selectedReasonId, selectedAuthModeName);
	}

	private PresenceUpdateTask(PresenceReasonListener outer, ScheduleItem presence, String reasonId,
			String authModeName) {
		this.outer = outer;
		this.presence = presence;
		this.reasonId = reasonId;
		this.authModeName = authModeName;
	}

	public static Runnable create(PresenceReasonListener outer, ScheduleItem presence, String reasonId,
			String authModeName) {
		return new PresenceUpdateTask(outer, presence, reasonId, authModeName);
	}
}
