/*
 * When run, reports that the call for the presenter's pending call id has ended. It looks the
 * alarm up in the repository and builds a CallEndedAction stamped with the sender's personnel id,
 * phone number, name and the current time. It queues that action for the sender's department and
 * then clears pendingCallId. It reads and writes the listener's presenter fields directly, so it
 * shares that state with AlarmPresenterImpl.
 */
package se.dravavia.tesapp.fragments.alarm;

import java.util.Date;

import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.domain.AlarmInteractor;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionG;
import se.dravavia.tesapp.tesrest.actionhandler.actions.CallEndedAction;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmStatusSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;

final class CallEndedRunnable implements Runnable {
	private final AlarmPresenterImpl.CallStateListener listener;

	@Override
	public final void run() {
		final AlarmInteractor alarmInteractor = listener.presenter.alarmService;
		final String alarmId = listener.presenter.pendingCallId;
		final ActionSender sender = alarmInteractor.scheduler;
		// The alarm must exist: a null result makes getAlarmId below throw before anything is
		// queued, and pendingCallId is then left set.
		final Alarm alarm = alarmInteractor.repository.findAlarmById(alarmId);
		final CallEndedAction action = new CallEndedAction();
		// The timestamp is taken when the runnable executes, not when the call actually ended.
		final AlarmStatusSentData data = new AlarmStatusSentData(sender.manager.getPersonnelId(),
				sender.phoneInfo.getPhoneNumber(), new Date(), sender.manager.getName());
		action.setCallEndedData(alarm.getAlarmId(), data);
		// Success is ignored through the no-op handler, and a failure is only passed to
		// ActionErrorLogger. Nothing is retried and nothing is shown to the user.
		sender.serverHandler.addAction(action, sender.manager.getDepartmentGuid()).subscribe(NoOpActionG.getInstance(), throwable -> {
			ActionErrorLogger.reportActionError(action, throwable);
		});
		// The error callback does not touch the id, so it is cleared whatever the send outcome.
		listener.presenter.pendingCallId = null;
	}

	private CallEndedRunnable(final AlarmPresenterImpl.CallStateListener listener) { this.listener = listener; }

	public static Runnable create(final AlarmPresenterImpl.CallStateListener listener) { return new CallEndedRunnable(listener); }
}
