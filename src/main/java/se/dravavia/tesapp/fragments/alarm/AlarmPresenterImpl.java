/*
 * Moves one alarm through its steps (awaiting, presence, reason, action, acknowledge) for a
 * ReportView. loadAlarm fetches the alarm, marks a freshly assigned alarm as monitored, and either
 * places a voice call or waits for one before filling the view. The handlers that change the stage
 * write the alarm through AlarmInteractor's repository and scheduler, then call updateState, which
 * works out the next enabled step or closes the view once the stage is ACKNOWLEDGE. endAlarm also
 * posts an EndAlarmAction to the server. A phone-state listener and a 40-second Handler timeout
 * share the call fields to report when a call starts, when it ends, or when a callback is missed.
 */
package se.dravavia.tesapp.fragments.alarm;

import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import io.realm.RealmList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.SetStringTransaction;
import se.dravavia.tesapp.data.SetStringTransaction2;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.AlarmStage;
import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.domain.AlarmInteractor;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.domain.Dm80Feature;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.domain.WorkListBuilder;
import se.dravavia.tesapp.fragments.base.BasePresenter;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.DtoMapper;
import se.dravavia.tesapp.mapping.NoOpActionG;
import se.dravavia.tesapp.presenter.ReportPresenter;
import se.dravavia.tesapp.view.ReportView;
import se.dravavia.tesapp.tesrest.actionhandler.actions.EndAlarmAction;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;
import se.dravavia.tesapp.utils.MainThreadHandler;
import se.dravavia.tesapp.utils.Preconditions2;
import se.dravavia.tesapp.utils.TokenUtils;
import se.dravavia.tesapp.views.dialogs.ReasonDialog;
import se.dravavia.tesapp.views.list2.ActionListItem;
import se.dravavia.tesapp.views.list2.ReasonItem;

public final class AlarmPresenterImpl extends BasePresenter<ReportView> implements ReportPresenter {
    /**
     * Set only when this presenter dials the callback number itself; a non-empty value lets the
     * idle call state post the call-ended task.
     */
    String pendingCallId;
    /**
     * True while waiting for the alarm's voice call to come in; only then does an off-hook state
     * report onCallStarted.
     */
    boolean awaitingCallback;
    /**
     * Set on ringing or off-hook and cleared on idle, so idle counts as the end of a call only
     * after a real call.
     */
    boolean callActive;
    Alarm alarm;
    AlarmInteractor alarmService;
    MainThreadHandler poster;
    /**
     * Bound to the looper of the thread that builds the presenter; it runs the callback timeout,
     * which is cleared when a call goes off-hook.
     */
    Handler handler;
    private WorkListBuilder actionProvider;
    private ModuleAccess domain;
    private final FeatureSettings featureSwitch;
    private final TelephonyManager telephonyManager;
    private final CallStateListener callStateListener;

    public AlarmPresenterImpl(Navigator navigator, ModuleAccess domain,
                              TelephonyManager telephonyManager,
                              AlarmInteractor alarmService,
                              MainThreadHandler poster,
                              WorkListBuilder actionProvider,
                              RealmRepository repository,
                              FeatureSettings switchService) {
        super(navigator, repository);

        this.domain = domain;
        this.alarmService = alarmService;
        this.poster = poster;
        this.actionProvider = actionProvider;
        featureSwitch = switchService;
        handler = new Handler();

        this.telephonyManager = telephonyManager;
        callStateListener = new CallStateListener();
        // Listening starts in the constructor, before any alarm has been loaded.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public final void loadAlarm(String alarmId) {
        // The status check below acts only on an alarm still marked Assigned and moves it to
        // Monitored, so reopening the alarm places no second call.
        alarm = alarmService.repository.findAlarmById(alarmId);

        if (AlarmStatus.valueOf(alarm.getStatus()) == AlarmStatus.Assigned) {
            alarmService.repository.setAlarmStatus(alarm, AlarmStatus.Monitored);

            // Alarms for which isIpacs and isVoiceAlarm are both true are called back from the
            // phone. Other voice alarms cancel any earlier timeout and wait for an incoming call,
            // with a new timeout after 40000 ms.
            if (alarm.isIpacs() && alarm.isVoiceAlarm()) {
                if (TextUtils.isEmpty(alarm.getCallbackNumber())) {
                    view.showMissingPhoneNumber();
                } else {
                    pendingCallId = alarm.getAlarmId();
                    controller.callNumber(alarm.getCallbackNumber());
                }
            } else if (alarm.isVoiceAlarm()) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new CallTimeoutTask(this), 40000);

                awaitingCallback = true;

                view.showWaitingForCall();
            }
        }

        // The second line shows the SSN only when the ShowSSN feature is on, and the alarm code
        // otherwise.
        if (featureSwitch.hasDm80Feature(Dm80Feature.ShowSSN)) {
            view.showPerson(alarm.getPersonName(), alarm.getSsn());
        } else {
            view.showPerson(alarm.getPersonName(), alarm.getAlarmCode());
        }

        // A blank room is set first, so the room field is shown even when the person has no city.
        view.showRoom(" ");

        Person person = alarm.getPerson();
        if (person != null) {
            bindItem(person);

            if (!TextUtils.isEmpty(person.getCity())) view.showRoom(person.getCity());
            view.enablePersonInfo();
        } else {
            view.disablePersonInfo();
        }

        if (TextUtils.isEmpty(alarm.getTypeDescription())) {
            view.showMedicalAlarm();
        } else {
            view.showType(alarm.getTypeDescription());
        }

        // Each optional step label is shown only when its capability check passes; updateState
        // uses the same checks, so the labels and the steps agree.
        if (AlarmInteractor.hasContactInfo(alarm)) view.showPresenceText();
        if (alarmService.canCancel(alarm)) view.showReasonText();
        if (alarmService.canAssignAction(alarm)) view.showActionText();

        // The room icon marks whether a video URL exists; openVideo ignores clicks without one.
        if (!TextUtils.isEmpty(alarm.getVideoUrl())) {
            view.showRoomDrawable();
        } else {
            view.hideRoomDrawable();
        }

        updateState();
    }

    private void updateState() {
        if (AlarmStage.valueOf(alarm.getStage()) == AlarmStage.ACKNOWLEDGE) {
            view.closeAlarm();
        } else {
            // The next step is the first enabled step after the alarm's current stage
            AlarmStage stage = AlarmStage.valueOf(alarm.getStage());
            // Example: stage AWAITING, no contact info, canCancel false and canAssignAction true.
            // The first test fails on contact info, the second on canCancel, and the third matches
            // AWAITING, so ACTION is shown. From stage ACTION no later step qualifies, so
            // ACKNOWLEDGE is shown.
            view.showAlarmState(stage == AlarmStage.AWAITING && AlarmInteractor.hasContactInfo(alarm)
                    ? AlarmStage.PRESENCE
                    : stage.isAnyOf(AlarmStage.PRESENCE, AlarmStage.AWAITING) && alarmService.canCancel(alarm)
                    ? AlarmStage.REASON
                    : stage.isAnyOf(AlarmStage.REASON, AlarmStage.PRESENCE,
                    AlarmStage.AWAITING) && alarmService.canAssignAction(alarm) ? AlarmStage.ACTION
                    : AlarmStage.ACKNOWLEDGE);
        }
    }

    @Override
    public final void loadActions() {
        List<ActionListItem> items = actionProvider.buildViews(null, null);
        // The items the user picks come back to the presenter through addActions.
        view.showActionDialog(items);
    }

    /**
     * Tries to dismiss the alarm.
     */
    @Override
    public final void dismissAlarm() {
        endAlarm(AuthMode.None);
    }

    private void endAlarm(AuthMode authMode) {
        AlarmInteractor interactor = alarmService;
        Alarm current = alarm;
        Date date = new Date();
        // Presence is stopped and the alarm marked done only when it has contact info, the same
        // condition that enables the presence step.
        if (AlarmInteractor.hasContactInfo(current)) {
            interactor.scheduler.stopPresence(current.getPerson().getExternalId(), current.getTimeReceived(),
                    current.getAlarmCode(), current.getAlarmCode(), current.getAlarmId(), date,
                    authMode.toString(), current.getReasonId(), current.getPersonName());
            interactor.repository.setAlarmDone(current, new Date(), authMode);
        }
        interactor.completeAlarm(current, date, authMode);
        // setAlarmCategory receives ACKNOWLEDGE here, just as the other handlers pass it the step
        // they finish.
        interactor.repository.setAlarmCategory(current, AlarmStage.ACKNOWLEDGE);

        ActionSender sender = interactor.scheduler;
        EndAlarmAction action = new EndAlarmAction();
        // An empty reason id is sent as null, and a missing action list is sent as a null list.
        String reasonId = TextUtils.isEmpty(current.getReasonId()) ? null : current.getReasonId();
        RealmList actions = current.getActions();
        List actionDtos = actions == null ? null : DtoMapper.toActions(actions);
        action.setAlarmSentData(new AlarmSentData(sender.manager.getPersonnelId(), reasonId, actionDtos,
                authMode.toString(), new Date()), current.getAlarmId());
        // Success is ignored; a failed send is only logged through ActionErrorLogger and does not
        // stop the local finish below.
        sender.serverHandler.addAction(action, sender.manager.getDepartmentGuid()).subscribe(NoOpActionG.getInstance(), error -> {
            ActionErrorLogger.reportActionError(action, error);
        });

        // The finish signal comes before updateState reads the new stage.
        view.onAlarmFinished();
        updateState();
    }

    @Override
    public final void chooseReason() {
        // Wrap items in a view structure
        final List<ReasonItem> reasons = new LinkedList<>();
        // Each reason address becomes a ReasonItem for the dialog.
        for (Address address : alarmService.getAlarmReasons()) {
            reasons.add(new ReasonItem(address));
        }

        controller.navigateToAlarmReason(reasons, new ReasonDialog.ReasonListener() {
            @Override
            public final void onReasonSelected(String reasonId, String reason) {
                // An empty id means no reason was chosen, so the step stays and the view shows a
                // required-reason error.
                if (!TextUtils.isEmpty(reasonId)) {
                    AlarmInteractor interactor = alarmService;
                    Alarm current = alarm;
                    RealmRepository repository = interactor.repository;
                    String checkedReasonId = (String) Preconditions2.checkNotNull((Object) reasonId, "reason id");
                    // The id and the text are written in two separate transactions; then the stage
                    // is set to REASON and the next step is worked out.
                    repository.sessionRealm.executeTransaction(new SetStringTransaction(current, checkedReasonId));
                    interactor.repository.sessionRealm.executeTransaction(new SetStringTransaction2(current, reason));
                    interactor.repository.setAlarmCategory(current, AlarmStage.REASON);
                    updateState();
                } else {
                    view.showReasonRequired();
                }
            }
        });
    }

    @Override
    public final void showRfidPrompt() {
        view.showPresenceWithRfid();
    }

    @Override
    public final void verifyTag(String tag) {
        // A tag that does not match the alarm's person only shows a wrong-tag message.
        if (TokenUtils.matchesToken(alarm.getPerson(), tag)) {
            AlarmStage stage = AlarmStage.valueOf(alarm.getStage());
            // The first matching scan at AWAITING with contact info starts presence: the alarm is
            // marked done with RFID, presence is started at the scheduler, and the stage is set to
            // PRESENCE.
            if (AlarmInteractor.hasContactInfo(alarm) && stage == AlarmStage.AWAITING) {
                AuthMode authMode = AuthMode.RFID;
                AlarmInteractor interactor = alarmService;
                Alarm current = alarm;
                Date date = new Date();
                interactor.repository.setAlarmDone(current, date, authMode);
                interactor.scheduler.startPresence(current.getPerson().getExternalId(), date, authMode.toString(),
                        current.getAlarmCode(), current.getAlarmId(), current.getPersonName());
                interactor.repository.setAlarmCategory(current, AlarmStage.PRESENCE);
                updateState();
                view.onPresenceStarted();
            } else {
                // Ends the alarm when the tag is scanned on the last enabled step
                AlarmInteractor interactor = alarmService;
                Alarm current = alarm;
                AlarmStage awaiting = AlarmStage.AWAITING;
                // The last enabled step falls back from ACTION to REASON to PRESENCE to AWAITING.
                // Example: with canAssignAction false and canCancel true the last step is REASON,
                // so a scan ends the alarm only while the stage is REASON; scans at other stages
                // do nothing.
                AlarmStage presence = AlarmInteractor.hasContactInfo(current) ? AlarmStage.PRESENCE : awaiting;
                AlarmStage reason = interactor.canCancel(current) ? AlarmStage.REASON : presence;
                if (stage == (interactor.canAssignAction(current) ? AlarmStage.ACTION : reason)) {
                    endAlarm(AuthMode.RFID);
                }
            }
        } else {
            view.showWrongTag();
        }
    }

    @Override
    public final void addActions(List<Appointment> appointments) {
        AlarmInteractor interactor = alarmService;
        Alarm current = alarm;
        // Each chosen appointment is wrapped as an Assignment.
        List assignments = new ArrayList<>(appointments.size());
        for (Appointment appointment : appointments) {
            assignments.add(new Assignment(appointment));
        }
        RealmRepository repository = interactor.repository;
        // The actions list belongs to a Realm object, so the append runs inside a write
        // transaction; the stage moves to ACTION afterwards.
        repository.sessionRealm.beginTransaction();
        current.getActions().addAll(assignments);
        repository.sessionRealm.commitTransaction();
        interactor.repository.setAlarmCategory(current, AlarmStage.ACTION);
        updateState();
    }

    @Override
    public final void openVideo() {
        String url = alarm.getVideoUrl();
        // Without a video URL a room click does nothing.
        if (!TextUtils.isEmpty(url)) view.openVideo(url);
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void start() {
        super.start();
        // After the base start, LISTEN_NONE detaches the call-state listener that the constructor
        // registered.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public final void destroy() {
    }

    /**
     * Tracks the phone's call state for the callback flow; all of its state lives in the
     * presenter's fields.
     */
    final class CallStateListener extends PhoneStateListener {
        final AlarmPresenterImpl presenter = AlarmPresenterImpl.this;

        private CallStateListener() {
        }

        @Override
        public final void onCallStateChanged(int state, String incomingNumber) {
            // Ringing alone marks a call as active, so a ring that is never answered still counts
            // as a call on idle.
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                callActive = true;
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                callActive = true;

                // Going off-hook cancels the pending timeout; onCallStarted is sent only while a
                // callback is awaited and a view is attached.
                handler.removeCallbacksAndMessages(null);
                if (awaitingCallback && view != null) {
                    view.onCallStarted();
                }
            }

            if (state == TelephonyManager.CALL_STATE_IDLE) {
                // A call end is posted to the main thread only for a call this presenter dialled
                // that actually became active; callActive is then reset for the next call.
                if (!TextUtils.isEmpty(pendingCallId) && callActive) {
                    poster.post(CallEndedRunnable.create(this));
                }
                callActive = false;
            }
        }
    }

    /**
     * Delayed task for a missed callback; the weak reference lets the presenter be collected while
     * the message is still queued.
     */
    private static final class CallTimeoutTask implements Runnable {
        private final WeakReference<AlarmPresenterImpl> presenterRef;

        protected CallTimeoutTask(AlarmPresenterImpl presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public final void run() {
            AlarmPresenterImpl presenter = presenterRef.get();
            // Skips when the presenter is gone or has no view; otherwise it reloads the view and
            // warns that no call arrived.
            if (presenter != null && presenter.view != null) {
                presenter.view.onCallStarted();
                presenter.view.showCallNotReceived();
            }
        }
    }
}
