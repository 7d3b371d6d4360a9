/*
 * Drives the ongoing-alarm and presence screen: it feeds Realm query streams to a ConfigView,
 * sends accept and reject actions through the alarm interactor's ActionSender, and starts or ends
 * presence shifts when an RFID tag is scanned. destroy opens the alarm-list and count
 * subscriptions and stop closes them, so stop has to come after destroy. Accepting an alarm arms a
 * 20-second timeout on handler and watches the alarm's status: StatusChangeSubscriber cancels the
 * timeout on Assigned or Revoked, and otherwise DismissTimeoutTask completes the alarm. Ending a
 * presence may first ask for a reason, which comes back through PresenceReasonListener and
 * PresenceUpdateTask on mainHandler.
 */
package se.dravavia.tesapp.fragments.alarm2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import io.realm.Sort;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.ScheduleItem;
import se.dravavia.tesapp.domain.AlarmInteractor;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.domain.Dm80Feature;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.PresenceQuery;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.alarm.RevokeTimerManager;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.mapping.AlarmAcceptAction;
import se.dravavia.tesapp.mapping.NoOpActionG;
import se.dravavia.tesapp.presenter.ConfigPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.ConfigView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.tesrest.actionhandler.actions.AcceptAlarmAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.RejectAlarmAction;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmStatusSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;
import se.dravavia.tesapp.utils.LoggingSubscriber;
import se.dravavia.tesapp.views.list2.ReasonItem;

/**
 * Presenter for the ongoing alarm and presence list. It owns the Rx subscriptions opened in destroy
 * and the handler that times out pending accepts.
 */
public final class AlarmListPresenter implements ConfigPresenter {

	/**
	 * Used for every screen change here: opening an alarm and opening the reason picker.
	 */
	final Navigator alarmManager;
	private AlarmPlayer alarmStateManager;
	private final WakeLockManager featureManager;
	private final PresenceQuery presenceDomain;
	private final FeatureSettings featureFlags;
	private final ActivityHost appConfig;
	private final RevokeTimerManager alarmNotifier;

	/**
	 * Supplies the Realm repository and ActionSender used for alarm queries, status writes and
	 * server actions.
	 */
	AlarmInteractor alarmDomain;
	/**
	 * Holds the accept timeout, and each removeCallbacksAndMessages(null) on it cancels that
	 * timeout together with anything else posted to it.
	 */
	Handler handler;
	/**
	 * Set by attachView and cleared by start; the status subscriber, the timeout task and
	 * updatePresence check it for null before use.
	 */
	ConfigView view;
	/**
	 * Bound to the main Looper so a reason picked in the dialog is applied on the main thread.
	 */
	Handler mainHandler;

	private rx.Subscription alarmSubscription;
	/**
	 * Replaced on every accept, after the previous one is unsubscribed, so only the most recently
	 * accepted alarm is watched.
	 */
	private rx.Subscription statusSubscription;
	private rx.Subscription presenceSubscription;

	public AlarmListPresenter(Navigator alarmManager,
			AlarmPlayer alarmStateManager,
			WakeLockManager feature,
			AlarmInteractor alarmDomain,
			PresenceQuery presenceDomain,
			FeatureSettings featureFlags,
			RevokeTimerManager alarmNotifier,
			ActivityHost appConfig) {

		this.alarmManager = alarmManager;
		this.alarmStateManager = alarmStateManager;
		this.featureManager = feature;
		this.alarmDomain = alarmDomain;
		this.presenceDomain = presenceDomain;
		this.featureFlags = featureFlags;
		this.appConfig = appConfig;
		mainHandler = new Handler(Looper.getMainLooper());
		this.alarmNotifier = alarmNotifier;
		// The no-argument Handler uses the Looper of the constructing thread, so the presenter
		// must be built on a thread that has one, such as the main thread.
		handler = new Handler();
	}

	@Override
	public void attachView(BaseView baseView) {
		// Casts without a check, so baseView must be a ConfigView or a ClassCastException is
		// thrown.
		view = (ConfigView) baseView;
	}

	@Override
	public void start() {
		// Drops the view reference; callbacks that guard on view then skip their screen updates.
		timber.log.Timber.wtf("ALARM LIST DETACHED!!");
		view = null;
	}

	@Override
	public void stop() {
		// Both subscriptions are assigned only in destroy, so calling stop before destroy throws a
		// NullPointerException.
		alarmSubscription.unsubscribe();
		presenceSubscription.unsubscribe();
	}

	/**
	 * Queries alarms in status Unhandled or Accepted, keeps only results whose isLoaded() is true
	 * through ItemsExtractor, and delivers them on the main thread to showAlarms. Each call opens
	 * new subscriptions and stores them in the fields that stop unsubscribes.
	 */
	@Override
	public void destroy() {
		// Get all the ongoing alarms
		rx.Observable observable = alarmDomain.repository
				.queryAlarmsByStatus(AlarmStatus.Unhandled, AlarmStatus.Accepted)
				.asObservable()
				.filter(ItemsExtractor.getInstance())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

		// Update the view in response to the list
		alarmSubscription = observable.subscribe(new LoggingSubscriber<RealmResults<Alarm>>() {
			// Reads view without a null check, so a view must be attached whenever the query
			// emits.
			@Override public void onNext(RealmResults<Alarm> alarms) {
				view.showAlarms(alarms);
			}
		});

		// combineLatest emits nothing until both the active-alarm stream and the presence stream
		// have emitted once; after that it emits a new Pair whenever either changes, reusing the
		// latest value of the other.
		rx.Observable presenceObservable = rx.Observable.combineLatest(
				alarmDomain.getActiveAlarms().asObservable(),
				presenceDomain.getPresenceStates().asObservable(),
				PairCombiner.getInstance());

		presenceSubscription = presenceObservable.subscribe(new LoggingSubscriber<Pair<RealmResults<Alarm>, RealmResults<ScheduleItem>>>() {
			@Override public void onNext(Pair<RealmResults<Alarm>, RealmResults<ScheduleItem>> listPair) {
				int numAlarms 			= listPair.first.size();
				int numPresenceItems 	= listPair.second.size();
				// For example, 0 alarms and 2 presence items show the counts (0, 2); the layout is
				// hidden only when both counts are 0.
				if (numAlarms > 0 || numPresenceItems > 0) {
					view.showOngoingCounts(numAlarms, numPresenceItems);
				} else {
					view.hideOngoingLayout();
				}
			}
		});
	}

	/**
	 * Builds one flat list for the adapter, with the presence section first and then the alarms,
	 * each section being a header string followed by its items; a section with no items gets no
	 * header. With 1 presence item and 2 alarms the list is [presence header, item, alarm header,
	 * alarm, alarm], 5 entries. AlarmRecyclerAdapter tells the kinds apart by runtime type.
	 */
	@Override
	public void loadOngoingList(Context context) {
		List<Object> newItems = new ArrayList<>();

		List<?> presenceItems = presenceDomain.getPresenceStates();
		if (!presenceItems.isEmpty()) {
			newItems.add(context.getString(R.string.presence));
			newItems.addAll(presenceItems);
		}
		List<?> alarmItems = alarmDomain.getActiveAlarms();
		if (!alarmItems.isEmpty()) {
			newItems.add(context.getString(R.string.alarm));
			newItems.addAll(alarmItems);
		}

		view.showOngoingActions(newItems);
	}

	@Override
	public void acknowledgeAlarm(Alarm alarm) {
		// Only opens the alarm's screen; no status is written and no action is sent.
		alarmManager.navigateToAlarm(alarm.getAlarmId(), false);
	}

	/**
	 * When online, this cancels the revoke timer, queues an AcceptAlarmAction carrying the
	 * sender's personnel id, phone number, current time and name, and then waits for the server to
	 * change the alarm's status. Whichever comes first settles the outcome: StatusChangeSubscriber
	 * seeing Assigned or Revoked, or DismissTimeoutTask after 20000 ms.
	 */
	@Override
	public void acceptAlarm(Alarm alarm, Context context) {
		// Playback stops even when offline, so the alarm goes silent although no action is sent.
		alarmStateManager.stopAlarm(alarm.getAlarmId());
		if (featureManager.isOnline()) {
			alarmNotifier.cancelRevokeTimer(context, alarm.getAlarmId());
			//Send action to server
			ActionSender sender = alarmDomain.scheduler;
			AcceptAlarmAction action = new AcceptAlarmAction();
			AlarmStatusSentData data = new AlarmStatusSentData(sender.manager.getPersonnelId(),
					sender.phoneInfo.getPhoneNumber(), new Date(), sender.manager.getName());
			action.setAcceptAlarmData(alarm.getAlarmId(), data);
			// The result of the queued action is handed to AlarmAcceptAction on the main thread.
			sender.serverHandler.addAction(action, sender.manager.getDepartmentGuid())
					.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new AlarmAcceptAction(sender, alarm));

			// Clears any timeout left by an earlier accept so that only one is pending.
			handler.removeCallbacksAndMessages(null);
			// 20000 ms is 20 seconds; when it fires without a status change, the alarm dialog is
			// shown and the alarm is completed with AuthMode.None.
			handler.postDelayed(new DismissTimeoutTask(this, alarm), 20000);

			rx.Observable observable = alarm.asObservable()
					.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
			// Stops watching a previously accepted alarm so that only one StatusChangeSubscriber
			// is live.
			if (statusSubscription != null) {
				statusSubscription.unsubscribe();
			}
			statusSubscription = observable.subscribe(new StatusChangeSubscriber());
			view.showSendingAlarmRequest();
		} else {
			// If we are offline, don't do anything, just show that it's buggered
			view.showServerMissingConnection();
		}
	}

	/**
	 * Runs with no online check. It writes Rejected and an acknowledgement time with AuthMode.None
	 * to Realm first and only then queues a RejectAlarmAction. The local status stays Rejected
	 * even if the action later fails, and that failure is only logged through ActionErrorLogger.
	 */
	@Override
	public void rejectAlarm(Alarm alarm, Context context) {
		alarmStateManager.stopAlarm(alarm.getAlarmId());
		alarmNotifier.cancelRevokeTimer(context, alarm.getAlarmId());
		Date date = new Date();
		alarmDomain.repository.setAlarmStatus(alarm, AlarmStatus.Rejected);
		alarmDomain.repository.setAlarmAcknowledged(alarm, date, AuthMode.None);
		ActionSender sender = alarmDomain.scheduler;
		RejectAlarmAction action = new RejectAlarmAction();
		AlarmStatusSentData data = new AlarmStatusSentData(sender.manager.getPersonnelId(),
				sender.phoneInfo.getPhoneNumber(), new Date(), sender.manager.getName());
		action.setRejectAlarmData(alarm.getAlarmId(), data);
		sender.serverHandler.addAction(action, sender.manager.getDepartmentGuid()).subscribe(NoOpActionG.getInstance(), error -> {
			ActionErrorLogger.reportActionError(action, error);
		});
	}


	@Override
	public void updateAlarmFlag(Alarm alarm, boolean isFlagged) {
		// Playback stops whether the alarm is being flagged or unflagged.
		alarmStateManager.stopAlarm(alarm.getAlarmId());
		RealmRepository repository = alarmDomain.repository;
		// Realm object fields may only be changed inside a write transaction, so the flag is set
		// between beginTransaction and commitTransaction.
		repository.sessionRealm.beginTransaction();
		alarm.setSwiped(isFlagged);
		repository.sessionRealm.commitTransaction();
	}

	/**
	 * When an RFID tag has been scanned, find a staff related to it and check if there are any alarms
	 * placed on them. If there are, navigate to a screen to accept it.
	 * @param code The Rfid code of the person who scanned his badge.
	 */
	@Override
	public void onRfidScanned(String code) {
		boolean handled = false;
		//Find the user that the tag belongs to
		Person lock = presenceDomain.repository.findPersonByRfid(code);
		// An unknown tag gives null, and then the scan does nothing.
		if (lock != null) {
			//Is there an ongoing shift?
			ScheduleItem ongoingShift = (ScheduleItem) presenceDomain.repository.sessionRealm.where(ScheduleItem.class)
					.equalTo("PresenceState", Integer.valueOf(0)).findFirst();
			// The query takes the first ScheduleItem whose PresenceState is 0, whoever it belongs
			// to, so a single open shift decides this branch for every scanned tag.
			if (ongoingShift == null) { // No presence started
				// Since no presence have been started, check if there are any active alarms for this person
				RealmRepository repository = alarmDomain.repository;
				// AlarmCode holds a comma-separated list and each part is trimmed before matching.
				// For "12, 34" the codes tried are "12" and then "34", and the first Monitored or
				// Assigned alarm with TimePresence set ends the search.
				String[] alarmCodes = lock.getAlarmCode().split(",");
				AlarmStatus[] statuses = {AlarmStatus.Monitored, AlarmStatus.Assigned};
				Alarm alarm = null;
				for (String alarmCode : alarmCodes) {
					alarm = (Alarm) repository.buildAlarmStatusQuery(statuses).equalTo("Code", alarmCode.trim())
							.isNotNull("TimePresence").findFirst();
					if (alarm != null) {
						break;
					}
				}
				// If nothing matched, handled stays false and the wider alarm search below runs.
				if (alarm != null) {
					alarmManager.navigateToAlarm(alarm.getAlarmId(), false);
					view.showEndPresenceHint();
					handled = true;
				}
			} else { //Presence ongoing
				// Only the tag that started the shift can end it; any other known tag just reports
				// who is already present.
				boolean codeMatches = ongoingShift.getRfid().equals(code);
				if (codeMatches) {
					// The same tag again ends the ongoing presence
					setPresenceWithReason(ongoingShift, AuthMode.RFID);
				} else { // Inform the user that someone else is already logged in
					view.onPresenceAlreadyStarted(ongoingShift.getPersonName());
				}
				handled = true;
			}

			// Reached only when no shift is open and no alarm with TimePresence matched.
			if (!handled) {
				//Look for an active alarm
				RealmRepository repository = alarmDomain.repository;
				String[] alarmCodes = lock.getAlarmCode().split(",");
				// Candidates are sorted by Priority ascending and then by TimeReceived newest
				// first, so the first match has the lowest Priority value and is the most recent
				// among equals.
				Iterator<Alarm> iterator = repository.buildAlarmStatusQuery(new AlarmStatus[]{AlarmStatus.Monitored,
						AlarmStatus.Assigned}).findAllSorted("Priority", Sort.ASCENDING, "TimeReceived", Sort.DESCENDING).iterator();
				Alarm alarm = null;
				// The inner break only leaves the code loop; the alarm == null test is what ends
				// the outer loop at the first match.
				while (alarm == null && iterator.hasNext()) {
					Alarm candidate = iterator.next();
					String candidateCode = candidate.getAlarmCode();
					for (String alarmCode : alarmCodes) {
						if (alarmCode.trim().equals(candidateCode.trim())) {
							alarm = candidate;
							break;
						}
					}
				}
				// An alarm that fails AlarmInteractor.hasContactInfo counts as no alarm, so the
				// scan starts a shift instead.
				if (alarm == null || !AlarmInteractor.hasContactInfo(alarm)) { //No usable alarm found, just start a shift
					view.onPresenceScanned(lock.getName());
					//Create and start shift
					ScheduleItem presence = new ScheduleItem();
					Date time = Calendar.getInstance().getTime();
					presence.setGuid(UUID.randomUUID().toString());
					presence.setStartDate(time);
					presence.setLastChanged(time);
					presence.setPersonName(lock.getName());
					presence.setRfid(code);
					presence.setPersonnelId(lock.getExternalId());
					presence.setAlarmCodes(lock.getAlarmCode());
					presence.setStartAuthMode(AuthMode.RFID.name());
					presence.setState(0);
					RealmRepository presenceRepository = presenceDomain.repository;
					// copyToRealm needs an open write transaction, and it stores a managed copy
					// while presence itself stays unmanaged. The server is told only after the
					// local commit.
					presenceRepository.sessionRealm.beginTransaction();
					presenceRepository.sessionRealm.copyToRealm(presence);
					presenceRepository.sessionRealm.commitTransaction();
					presenceDomain.scheduler.startPresence(presence.getPersonnelId(),
							presence.getStartDate(), presence.getStartAuthMode(), presence.getAlarmCodes(),
							presence.getId(), presence.getPersonName());
				} else { //There is an active alarm, navigate to it
					alarmManager.navigateToAlarm(alarm.getAlarmId(), false);
					view.showStartPresenceHint();
				}
			}
		}
	}

	/**
	 * The picker opens only when the PresenceReason feature is on and at least one reason exists;
	 * otherwise the shift ends at once with a null reason. getPresenceItems builds a new list on
	 * each of its two calls.
	 */
	@Override
	public void setPresenceWithReason(ScheduleItem presence, AuthMode authMode) {
		if(featureFlags.hasDm80Feature(Dm80Feature.PresenceReason) && getPresenceItems().size() > 0) {
			final String authModeName = authMode.name();
			alarmManager.navigateToAlarmReason(getPresenceItems(),
					new PresenceReasonListener(this, presence, authModeName));
		} else {
			updatePresence(presence, null, authMode.name());
		}
	}

	/**
	 * Ends a shift. State 1, stop time, auth mode and reason are written in one transaction,
	 * stopPresence then reports it, and the view is told only if one is still attached. It is
	 * called directly with a null reason, or from PresenceUpdateTask with the id of the reason
	 * chosen in the dialog.
	 */
	void updatePresence(ScheduleItem presenceItem, String presenceReason, String authModeName) {
		RealmRepository repository = presenceDomain.repository;
		// One timestamp feeds both the stop date and last-changed, so the two match exactly.
		Date time = Calendar.getInstance().getTime();
		repository.sessionRealm.beginTransaction();
		presenceItem.setState(1);
		presenceItem.setStopDate(time);
		presenceItem.setLastChanged(time);
		presenceItem.setStopAuthMode(authModeName);
		presenceItem.setReason(presenceReason);
		repository.sessionRealm.commitTransaction();
		presenceDomain.scheduler.stopPresence(presenceItem.getPersonnelId(),
				presenceItem.getStartDate(), presenceItem.getAlarmCodes(), presenceItem.getAlarmCodes(),
				presenceItem.getId(), presenceItem.getStopDate(), presenceItem.getStopAuthMode(),
				presenceItem.getReason(), presenceItem.getPersonName());

		if (view != null) {
			view.onPresenceFinished(presenceItem.getPersonName());
		}
	}

	/**
	 * Wraps each alarm reason Address in a ReasonItem, in the order the interactor returns them.
	 * An empty result makes setPresenceWithReason skip the picker.
	 */
	private List<ReasonItem> getPresenceItems() {
		List<ReasonItem> newItems = new LinkedList<>();
		for(Address reason : alarmDomain.getAlarmReasons()) {
			newItems.add(new ReasonItem(reason));
		}

		return newItems;
	}



	/**
	 * Watches the accepted alarm's Realm object until the outcome is known. Assigned opens the
	 * alarm and tells the view; Revoked reports the person who responded instead. Both cancel the
	 * pending timeout before unsubscribing, Completed only unsubscribes, and any other status
	 * keeps it listening.
	 */
	private final class StatusChangeSubscriber extends LoggingSubscriber<Alarm> {

		@Override
		public void onNext(Alarm alarm) {

			// valueOf throws IllegalArgumentException if the stored status string is not an
			// AlarmStatus name.
			AlarmStatus status = AlarmStatus.valueOf(alarm.getStatus());
			if (status == AlarmStatus.Assigned) {
				alarmManager.navigateToAlarm(alarm.getAlarmId(), false);
				handler.removeCallbacksAndMessages(null);
				if (view != null) {
					view.onAlarmAssigned();
				}
				this.unsubscribe();
			} else if (status == AlarmStatus.Revoked) {
				handler.removeCallbacksAndMessages(null);
				if (view != null) {
					view.onAlarmAssignedToOther(alarm.getResponsePerson());
				}
				this.unsubscribe();
			} else if (status == AlarmStatus.Completed) {
				this.unsubscribe();
			}
		}
	}

	/**
	 * Holds weak references so that a pending timeout does not keep the presenter or the alarm
	 * reachable. If either has been collected by the time it fires, the step that needs it is
	 * skipped.
	 */
	private static final class DismissTimeoutTask implements Runnable {

		private final WeakReference<AlarmListPresenter> alarmRef;
		private final WeakReference<Alarm> alarmItemRef;

		DismissTimeoutTask(AlarmListPresenter presenter, Alarm a) {
			alarmRef = new WeakReference<>(presenter);
			alarmItemRef = new WeakReference<>(a);
		}

		@Override
		public void run() {
			AlarmListPresenter presenter = alarmRef.get();
			Alarm alarm = alarmItemRef.get();
			if (presenter != null) {
				if (presenter.view != null) {
					presenter.view.showAlarmDialog();
				}
				if (alarm != null && presenter.alarmDomain != null) {
					presenter.alarmDomain.completeAlarm(alarm, new Date(), AuthMode.None);
				}
			}
		}
	}
}
