/*
 * Presenter for one visit screen: loadVisit looks up the visit through VisitManager, binds it to
 * the view and starts relay and customer-note loading. Starting a visit saves the start locally,
 * then queues a StartVisitAction. Stopping checks persons and actions, asks to confirm visits
 * shorter than 30 seconds, may offer a Bluetooth lock, then saves the end and queues an
 * EndVisitAction. Missed or cancelled reports queue Reject or Cancel actions instead. The visit
 * field is set only by loadVisit, and most methods read it, so loadVisit must run first. The
 * rfidPending and lockPending flags carry state between the load, RFID and stop flows.
 */
package se.dravavia.tesapp.fragments.visit;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.activities.flow.DoorLockController;
import se.dravavia.tesapp.data.MarkVisitHandledTransaction;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Note;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Device;
import se.dravavia.tesapp.data.model.ServiceVisit;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.domain.ActionContext;
import se.dravavia.tesapp.domain.ArrayListFactory;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.domain.EmptyResultFilter;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ListAdder;
import se.dravavia.tesapp.domain.ListToObservable;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.domain.NonEmptyFilter;
import se.dravavia.tesapp.domain.NoteMapper;
import se.dravavia.tesapp.domain.NotesErrorHandler;
import se.dravavia.tesapp.domain.NotesSaver;
import se.dravavia.tesapp.domain.PersonRelayLoader;
import se.dravavia.tesapp.domain.TesFeature;
import se.dravavia.tesapp.domain.VisitManager;
import se.dravavia.tesapp.fragments.base.BasePresenter;
import se.dravavia.tesapp.fragments.lockscan.LockScanDialogFragment;
import se.dravavia.tesapp.fragments.actions.EditActionDialog;
import se.dravavia.tesapp.fragments.actions.EditTimeDialog;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockScanner;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.DtoMapper;
import se.dravavia.tesapp.mapping.NoOpActionOne;
import se.dravavia.tesapp.presenter.MainPresenter;
import se.dravavia.tesapp.view.MainView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.tesrest.actionhandler.actions.CancelVisitAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.EndVisitAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetCustomerNotesAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.PostNoteAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.RejectVisitAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.StartVisitAction;
import se.dravavia.tesapp.tesrest.model.actiondata.note.PostNoteSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.EndVisitSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.NonFinishedVisitSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.StartVisitSentData;
import se.dravavia.tesapp.tesrest.model.generaldata.ActionDto;
import se.dravavia.tesapp.utils.ActionErrorLogger;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.utils.DialogUtils;
import se.dravavia.tesapp.utils.Preconditions2;
import se.dravavia.tesapp.utils.TokenUtils;

public final class VisitPresenter extends BasePresenter<MainView> implements MainPresenter {

    /**
     * Set from rfidBlock in loadVisit. While true, a confirmed stop of a single-person visit ends
     * it with AuthMode.Lock at once and skips the Bluetooth lock dialog. Cleared after that stop,
     * after handleLockStatus starts a visit, and whenever loadVisit gets extra false.
     */
    private boolean rfidPending;
    /**
     * Set just before the stop flow opens the Bluetooth lock dialog. If the user answers No while
     * it is true, the visit is still ended with AuthMode.None and the flag is cleared. The start
     * flow never sets it.
     */
    boolean lockPending;

    /**
     * Loads relay data per person in loadRelayInfo, and its repository is queried for Device rows
     * in relayClicked.
     */
    private PersonRelayLoader visitDomain;
    /**
     * Gives the notes flows their repository, server handler, sync manager and scheduler.
     */
    ActionContext notesDomain;
    /**
     * Gives access to the database, the outgoing action service, the punch clock, module access
     * and the lists of visit names and exception reasons.
     */
    VisitManager visitUseCase;

    /**
     * Checks whether the ActionReg module is granted for the visit's department; this gates
     * editing, starting, stopping and the RFID flow.
     */
    private ModuleAccess verifier;
    /**
     * Holds the dlock constructor argument, not the Navigator passed to the base class; the lock
     * and unlock calls for physical locks go through it.
     */
    private DoorLockController navigator;
    /**
     * Creates LockDevice objects, connects to locks by address and stops pending lock work in
     * cancelLockRequests.
     */
    LockScanner lockManager;

    /**
     * Null until loadVisit runs; the handlers read it without a null check.
     */
    Visit visit;
    private FeatureSettings featureToggles;
    /**
     * Only used as the person name for group visits; loadVisit's own visitId parameter is what
     * looks up the visit.
     */
    private String visitId;
    /**
     * Released in stop(); set only when loadRelayInfo's conditions hold.
     */
    private Subscription relaySubscription;
    /**
     * Replaced on each relayClicked after the old one is unsubscribed, so at most one zero-relay
     * watch runs at a time.
     */
    private Subscription zeroRelaySubscription;
    private Subscription notesSubscription;


    public VisitPresenter(RealmRepository repository, Navigator navigator,
                          LockScanner lockManager, DoorLockController dlock,
                          ModuleAccess verifier, PersonRelayLoader visitDomain, ActionContext notesDomain,
                          VisitManager visitUseCase, FeatureSettings featureToggles,
                          String visitId) {

        // Only stores collaborators; no data is loaded until loadVisit is called.
        super(navigator, repository);
        this.lockManager = lockManager;
        this.navigator = dlock;
        this.verifier = verifier;
        this.visitDomain = visitDomain;
        this.notesDomain = notesDomain;
        this.visitUseCase = visitUseCase;
        this.featureToggles = featureToggles;
        this.visitId = visitId;
    }

    /**
     * Only acts on a visit that is not read-only. A scheduled visit only shows that it cannot be
     * changed; any other visit opens the name picker, and the chosen name is stored and the view
     * redrawn.
     */
    @Override
    public void visitNameClicked() {
        if (isVisitActive()) {
            boolean verification = true;

            if (visit.getScheduleVisit() != null) {
                view.showCantChangePlanned();
                verification = false;
            }

            if (verification) {
                controller.navigateToVisitNameDialog(visit.getName(),
                        visitUseCase.getVisitNames(), name -> {
                            visitUseCase.updateText(visit, name);
                            updateView();
                        });
            }
        }
    }

    @Override
    public void addActionClicked() {
        // Only a visit that is not done can get new actions.
        if (isVisitActive()) {
            controller.navigateToServiceSelection(visit.getId());
        }
    }

    @Override
    public void addPersonClicked() {
        if (isVisitActive()) {
            controller.navigateToPersonSelection(visit.getId());
        }
    }

    /**
     * Assumes a scheduled visit with a co-worker, since there is no null check on either before the
     * phone number is read. An empty or null number shows a message instead of dialling. A
     * non-empty number is trimmed before it is dialled.
     */
    @Override
    public void callCustomer() {
        // The number is trimmed only after the emptiness check, so a number made only of spaces
        // passes that check.
        String number = visit.getScheduleVisit().getCoWorker().getPhone();
        boolean hasNumber = !TextUtils.isEmpty(number);

        if (hasNumber) {
            number = number.trim();
            controller.callNumber(number);
        } else {
            view.showMissingPhoneNumber();
        }
    }

    @Override
    public void onPersonSelected(Person person) {
        // Opens the person screen by external id, not by local id.
        controller.navigateToPerson(person.getExternalId());
    }

    @Override
    public void updateActionButtons() {
        // Group visits need at least one person before actions can be added. Single visits always
        // show the button. Done visits change nothing.
        if (isVisitActive()) {
            if (!visit.isGroupVisit() || visit.getPersons().size() > 0) {
                view.showAddActionButton();
            } else {
                view.showNoPersons();
            }
        }
    }

    @Override
    public void stopVisitClicked() {
        // Nothing is ended when persons or actions are missing; validateActions has already shown
        // the reason.
        if (validateActions()) {
            confirmShortVisit(new DialogUtils.YesNoListener() {
                @Override
                public void onYes() {
                    // Group visits have no per-person lock, so they end with no authentication and
                    // the screen closes.
                    if (visit.isGroupVisit()) {
                        endVisit(AuthMode.None, true);
                    } else if (rfidPending) {
                        endVisit(AuthMode.Lock, true);
                        rfidPending = false;
                    } else {
                        // The flag must be set before the dialog opens, because its No handler
                        // reads it to decide whether to end the visit.
                        lockPending = true;
                        if (!startBluetoothSelection(R.string.button_lock, R.string.try_to_lock, new PersonSelectListener() {
                            @Override
                            public void onPersonSelectedChecked(Lock person) {
                                // ACE locks (device types 5-10) are connected first and the result
                                // is handled later. Other locks start the lock flow without a
                                // connect step.
                                if (person.getDeviceType() > 4) {
                                    view.showFindingLock();
                                    // The connect result goes through scheduleLockResult, which
                                    // moves it to the main thread before the view is touched.
                                    lockManager.connectTo(result -> scheduleLockResult(person, result), person.getDeviceAddress());
                                } else {
                                    // Lock types 4 and below skip the connect step and go straight
                                    // to the lock flow.
                                    startVisitWithPerson(person);
                                }
                            }

                            @Override
                            public void onPersonSelectedDirect(Lock person) {
                                startVisitWithPerson(person);
                            }

                        }, LockScanDialogFragment.ScanMode.MODE_HIDE_UNLOCK)) {
                            // A false return means no dialog was shown: there is no Bluetooth
                            // adapter, or the person has no usable installed lock. The visit ends
                            // at once without authentication.
                            endVisit(AuthMode.None, true);
                        }
                    }
                }

                @Override
                public void onNo() {
                }
            });
        }
    }

    /**
     * Elapsed time is now minus the saved start time, so the visit must have a start time.
     * Example: started 12 s ago gives 12000 < 30000, so the dialog is shown; started 45 s ago
     * calls listener.onYes() at once, in the same call.
     */
    private void confirmShortVisit(DialogUtils.YesNoListener listener) {
        long timeInMS = Calendar.getInstance().getTime().getTime() - visit.getStartTime().getTime();
        long thirtySeconds = 30 * 1000;

        if (timeInMS < thirtySeconds) {
            controller.showYesNoDialog(R.string.short_visit,
                    R.string.confirm_stop_visit, true, listener);
        } else {
            listener.onYes();
        }
    }

    /**
     * Despite its name, this is the last step of the stop flow. It builds the physical lock and
     * passes it to the controller's unlock call; when that call runs its callback, lockVisit ends
     * the visit.
     */
    void startVisitWithPerson(Lock device) {
        LockDevice physicalLock = lockManager.createLock(device);
        navigator.unlock(visit.getPerson(), physicalLock, device, () -> lockVisit());
    }

    void lockVisit() {
        // Ends as lock-verified and closes the screen.
        endVisit(AuthMode.Lock, true);
    }

    void scheduleLockResult(Lock device, boolean started) {
        // Called from the lock connect callback; UI work must wait for the main thread.
        repository.runOnMainThread(() -> onLockResult(started, device));

    }

    /**
     * Both outcomes hide the finding-lock indicator. On failure the visit is not ended and stays
     * running, so the user can stop it again.
     */
    void onLockResult(boolean started, Lock device) {
        if (started) {
            view.hideFindingLock();
            startVisitWithPerson(device);
        } else {
            view.hideFindingLock();
            view.showLockFailed();
        }
    }

    /**
     * Persons are checked before actions, so a visit with neither shows only the no-persons
     * message. Returns true only when both lists are non-empty.
     */
    private boolean validateActions() {
        boolean valid = true;

        if (visit.getPersons().isEmpty()) {
            view.showNoPersons();
            valid = false;
        } else if (visit.getActions().isEmpty()) {
            view.showNoActionsSelected();
            valid = false;
        }
        return valid;
    }

    /**
     * Needs at least one action; an empty or null list is reported through
     * Preconditions2.throwTrimmed.
     * The local end time and status are saved before the DTO is built, because the DTO reads
     * getEndDate and getStatus back from the visit. With close false, the screen stays open and
     * reloads in read-only form.
     */
    private void endVisit(AuthMode verification, boolean close) {
        // The done message is shown before the empty-actions check, so it appears even if that
        // check throws.
        view.showVisitDone();
        VisitManager manager = visitUseCase;
        Visit current = visit;
        List actions = current.getActions();
        if (actions == null || actions.size() == 0) {
            Preconditions2.throwTrimmed(new IllegalStateException("actions must not be empty"));
        }
        // A null verification mode is rejected here, before the end time is written.
        manager.database.finishVisit(current, new Date(), Preconditions2.checkNotNull(verification, "verification method"));
        manager.database.markVisitDone(current);
        ActionSender sender = manager.service;
        // Person ids and action DTOs are built after the local save, so the payload carries the
        // just-stored end time and status.
        List<String> personIds = ActionSender.toIdList(current);
        List<ActionDto> actionDtos = DtoMapper.toActions(current.getActions());
        EndVisitSentData data = new EndVisitSentData(current.getId(), current.getName(), personIds, actionDtos,
                current.getStartTime(), current.getStartVerification(), current.getEndTime(),
                current.getEndVerification(), current.getVisitStatus());
        EndVisitAction action = new EndVisitAction();
        action.setEndVisitSentData(data);
        // The action is queued for the visit's department. Success is ignored and a failure is
        // only logged; the local end is not rolled back.
        sender.serverHandler.addAction(action, current.getDepartmentId()).subscribe(NoOpActionOne.getInstance(), error -> {
            ActionErrorLogger.reportActionError(action, error);
        });

        // The stop flow passes true and the screen closes. The RFID end passes false, and the
        // screen stays open and is rebuilt, reloading relay and notes.
        if (close) {
            view.closeVisit();
        } else {
            updateView();
            showVisitDetails();
            loadRelayInfo();
            loadCustomerNotes();
        }
    }

    @Override
    public void startVisitClicked() {
        // The visit is started without authentication before any lock is offered, so it counts as
        // started even if the user declines or no lock is found.
        startVisit(AuthMode.None);
        // The return value is ignored: with no adapter or no usable lock the visit is simply
        // started. The scan dialog hides its unlock option here.
        startBluetoothSelection(R.string.button_unlock, R.string.try_to_unlock, new PersonSelectListener() {
            @Override
            public void onPersonSelectedChecked(Lock person) {
                if (person.getDeviceType() > 4) {
                    view.showFindingLock();
                    // Same connect-first rule as the stop flow, with results sent through
                    // scheduleUnlockResult.
                    lockManager.connectTo(result -> scheduleUnlockResult(person, result), person.getDeviceAddress());
                } else {
                    unlockWithPerson(person);
                }
            }

            @Override
            public void onPersonSelectedDirect(Lock person) {
                unlockWithPerson(person);
            }
        }, LockScanDialogFragment.ScanMode.MODE_HIDE_LOCK);

    }

    /**
     * Part of the start flow; it calls the controller's lock method, and its callback opens the
     * lock upgrade screen for the same device.
     */
    void unlockWithPerson(Lock device) {
        LockDevice physicalLock = lockManager.createLock(device);
        navigator.lock(visit.getPerson(), physicalLock, device, () -> openPersonDetails(device));
    }

    void openPersonDetails(Lock device) {
        controller.navigateToLockUpgrade(device);
    }

    void scheduleUnlockResult(Lock device, boolean started) {
        // Moves the connect result to the main thread before the view is touched.
        repository.runOnMainThread(() -> onUnlockResult(started, device));
    }

    /**
     * Failure only hides the indicator and reports it; the visit was already started in
     * startVisitClicked.
     */
    void onUnlockResult(boolean started, Lock device) {
        if (started) {
            view.hideFindingLock();
            unlockWithPerson(device);
        } else {
            view.hideFindingLock();
            view.showLockFailed();
        }
    }

    @Override
    public void reportMissedVisit() {
        // true marks the pick as a missed visit, which later queues a RejectVisitAction.
        showExceptionChoice(R.string.choose_exception_missed, visitUseCase.getMissedVisits(), true);
    }

    @Override
    public void reportCanceledVisit() {
        // false marks the pick as a cancellation, which later queues a CancelVisitAction.
        showExceptionChoice(R.string.choose_exception_canceled, visitUseCase.getCancelledVisits(), false);
    }


    /**
     * The picked reason is handled by VisitSelectionListener, which is given this presenter and the
     * missed flag.
     */
    private void showExceptionChoice(int stringRes, List<Address> addresses, boolean missed) {
        controller.showListDialog(stringRes, addresses, new VisitSelectionListener(this, missed));
    }

    /**
     * Ends a visit with an exception reason. A visit that was never started is first given a start
     * time now, so the saved record has both a start and an end. Punch-in, the handled transaction
     * with the reason, the finish and the done mark all run before the payload is built. So
     * getExceptionId and the times are read after these writes.
     */
    void rejectVisit(boolean missed, Address code) {
        VisitManager manager = visitUseCase;
        Visit current = visit;
        // A null reason throws here, before any write.
        Preconditions2.checkNotNull(code, "reason");
        if (!current.hasStartTime()) {
            manager.database.startVisit(current, new Date(), AuthMode.None);
        }
        manager.punchClock.autoPunchIn();
        manager.database.sessionRealm.executeTransaction(new MarkVisitHandledTransaction(current, code));
        manager.database.finishVisit(current, new Date(), AuthMode.None);
        manager.database.markVisitDone(current);
        // The two branches build the same payload and differ only in the action type:
        // RejectVisitAction for missed, CancelVisitAction for cancelled.
        if (missed) {
            ActionSender sender = manager.service;
            List<String> personIds = ActionSender.toIdList(current);
            List<ActionDto> actionDtos = DtoMapper.toActions(current.getActions());
            NonFinishedVisitSentData data = new NonFinishedVisitSentData(current.getId(), current.getName(), personIds,
                    actionDtos, current.getStartTime(), current.getStartVerification(), current.getEndTime(),
                    current.getEndVerification(), current.getVisitStatus(), current.getExceptionId());
            RejectVisitAction action = new RejectVisitAction();
            action.setNonFinishedVisitSentData(data);
            sender.serverHandler.addAction(action, current.getDepartmentId()).subscribe(NoOpActionOne.getInstance(), error -> {
                ActionErrorLogger.reportActionError(action, error);
            });
        } else {
            ActionSender sender = manager.service;
            List<String> personIds = ActionSender.toIdList(current);
            List<ActionDto> actionDtos = DtoMapper.toActions(current.getActions());
            NonFinishedVisitSentData data = new NonFinishedVisitSentData(current.getId(), current.getName(), personIds,
                    actionDtos, current.getStartTime(), current.getStartVerification(), current.getEndTime(),
                    current.getEndVerification(), current.getVisitStatus(), current.getExceptionId());
            CancelVisitAction action = new CancelVisitAction();
            action.setNonFinishedVisitSentData(data);
            sender.serverHandler.addAction(action, current.getDepartmentId()).subscribe(NoOpActionOne.getInstance(), error -> {
                ActionErrorLogger.reportActionError(action, error);
            });
        }

        // With no view attached the UI steps are skipped; the local writes and the queued action
        // still happen.
        if (view != null) {
            view.showVisitDone();
            view.closeVisit();
        }
    }

    /**
     * Returns true only when the confirmation dialog was shown. That needs a Bluetooth adapter, a
     * single-person visit and at least one of the person's locks with InstallationType 1 and
     * DeviceType other than 8. Example: locks of DeviceType 8 and 3, both InstallationType 1,
     * leave one match. The dialog is shown, and Yes goes straight to onPersonSelectedChecked with
     * the type-3 lock, which needs no connect step.
     */
    private boolean startBluetoothSelection(int titleStringRes, int messageStringRes, PersonSelectListener listener, int scanMode) {
        boolean unlocked = false;

        if (BluetoothAdapter.getDefaultAdapter() != null && !visit.isGroupVisit()) {
            List persons = visit.getPerson().getLocks()
                    .where()
                    .equalTo("InstallationType", Integer.valueOf(1))
                    .notEqualTo("DeviceType", Integer.valueOf(8))
                    .findAll();

            if (persons.size() > 0) {
                unlocked = true;
                controller.showYesNoDialog(titleStringRes, messageStringRes, true,
                        new DialogUtils.YesNoListener() {
                            @Override
                            public void onYes() {
                                // With exactly one lock no picker is shown. With several, the
                                // key-chain dialog lets the user pick one, in the given scan mode.
                                if (persons.size() == 1) {
                                    listener.onPersonSelectedChecked((Lock) persons.get(0));
                                } else {
                                    LockScanDialogFragment.ScanResultListener scan = new LockScanDialogFragment.ScanResultListener() {
                                        // Both scan results go to the direct path, because the
                                        // user has already chosen the lock.
                                        @Override
                                        public void onUnlock(Lock device) {
                                            listener.onPersonSelectedDirect(device);
                                        }

                                        @Override
                                        public void onLock(Lock device) {
                                            listener.onPersonSelectedDirect(device);
                                        }
                                    };

                                    controller.navigateToKeyChainDialog(visit.
                                            getPerson().
                                            getExternalId(), scan, scanMode);
                                }
                            }

                            @Override
                            public void onNo() {
                                // Only the stop flow sets lockPending, so No ends the visit there
                                // but does nothing in the start flow.
                                if (lockPending) {
                                    endVisit(AuthMode.None, true);
                                    lockPending = false;
                                }
                            }
                        });
            }
        }
        return unlocked;
    }

    /**
     * Checked means the device type may trigger a connect first; Direct means the lock is already
     * chosen and used as is.
     */
    public interface PersonSelectListener {
        void onPersonSelectedChecked(Lock person);

        void onPersonSelectedDirect(Lock person);
    }

    /**
     * Throws before any write if ActionReg is not granted for the department or the visit already
     * has a start time. Otherwise it punches in, saves the start with the given mode, builds the
     * payload from the saved start, queues a StartVisitAction, and refreshes the view. Queue
     * errors are only logged.
     */
    private void startVisit(AuthMode verification) {
        VisitManager manager = visitUseCase;
        Visit current = visit;
        Preconditions2.checkState(manager.access.hasModuleFor(Module.ActionReg, current.getDepartmentId()), "permission");
        if (current.getStartTime() != null) {
            Preconditions2.throwTrimmed(new IllegalStateException("visit start must be null"));
        }
        manager.punchClock.autoPunchIn();
        manager.database.startVisit(current, new Date(), Preconditions2.checkNotNull(verification, "verification method"));
        ActionSender sender = manager.service;
        List<String> personIds = ActionSender.toIdList(current);
        List<ActionDto> actionDtos = DtoMapper.toActions(current.getActions());
        StartVisitSentData data = new StartVisitSentData(current.getId(), current.getName(), personIds, actionDtos,
                current.getStartTime(), current.getStartVerification());
        StartVisitAction action = new StartVisitAction();
        action.setStartVisitSentData(data);
        sender.serverHandler.addAction(action, current.getDepartmentId()).subscribe(NoOpActionOne.getInstance(), error -> {
            ActionErrorLogger.reportActionError(action, error);
        });
        view.showVisitStarted();
        updateView();
    }

    @Override
    public void loadVisit(String visitId, boolean extra, String scanCode, boolean rfidBlock) {
        // The visit must exist; the code below reads it without a null check.
        visit = visitUseCase.findVisit(visitId);

        rfidPending = rfidBlock;
        // With extra true, handleLockStatus gets rfid = !rfidBlock. Example: extra true and
        // rfidBlock false starts or ends the visit by RFID. Extra true and rfidBlock true starts
        // it with Lock, or leaves a running visit with rfidPending still true, so a later stop
        // skips the lock dialog.
        if (extra) {
            handleLockStatus(extra && !rfidPending);
        } else {
            rfidPending = false;
        }

        if (visit.isGroupVisit()) {
            // Group visits list their persons, passing whether the visit has ended, and use the
            // visitId field as the name. Single visits bind their one person through the base
            // class.
            view.showPersons(visit.getPersons()
                    .where()
                    .findAll(), visit.hasEndTime(), new ArrayList<>());
            view.setPersonName(this.visitId, false);
        } else {
            bindItem(visit.getPerson());
        }

        view.showActions(visit.getActions(), visit.isPlanned());

        updateView();

        showVisitDetails();

        // A scan code is treated as a device address, and the lock upgrade screen opens for the
        // device found by it.
        if (scanCode != null) {
            controller.navigateToLockUpgrade(repository.findDeviceByAddress(scanCode));
        }

        loadRelayInfo();
        loadCustomerNotes();
    }

    private void loadRelayInfo() {
        // Relays are only offered for single-person visits that are not done and only with the
        // BatonModule feature on.
        if (featureToggles.hasTesFeature(TesFeature.BatonModule)
                && !visit.isDone() && !visit.isGroupVisit()) {

            // The record view shows at once; the play button waits for a successful load.
            view.showRecordRelayView();
            Person person = visit.getPerson();
            relaySubscription = visitDomain.getPersonById(person.getExternalId())
                    .subscribe(new SingleSubscriber() {
                        @Override
                        public void onSuccess(Object value) {
                            // Checked again because the visit may have ended while the load was
                            // running.
                            if (!visit.isDone()) {
                                view.showRelayButton();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // On error the play button stays hidden; nothing else changes.
                            timber.log.Timber.w("Download relay info failed or unavailable %s", error.toString());
                        }
                    });
        }
    }

    @Override
    public void verifyRfid(String token) {
        // Group visits have no single person token, so RFID is ignored for them.
        if (!visit.isGroupVisit()) {
            if (TokenUtils.matchesToken(visit.getPerson(), token)) {
                // A matching tag starts an unstarted visit, or ends a running one with RFID and
                // keeps the screen open.
                handleLockStatus(true);
            } else {
                view.showWrongRfidTag();
            }
        }
    }

    @Override
    public void recordRelayClicked() {
        if (!visit.isGroupVisit()) {
            controller.navigateToRelayRecord(visit.getPerson().getExternalId());
        }
    }

    /**
     * Keeps listening to the person's Relay results. EmptyResultFilter passes them on to
     * ZeroRelaysCallback, and an error shows no relays as well. The playback screen opens at once,
     * without waiting.
     */
    @Override
    public void relayClicked() {
        PersonRelayLoader loader = visitDomain;
        String personId = visit.getPerson().getExternalId();
        if (zeroRelaySubscription != null) {
            zeroRelaySubscription.unsubscribe();
        }
        zeroRelaySubscription = loader.repository.sessionRealm.where(Device.class).equalTo("personId", personId).findAll().asObservable()
                .filter(EmptyResultFilter.getInstance())
                .subscribe(new ZeroRelaysCallback(this),
                        error -> {
                            timber.log.Timber.w(error, "Error when waiting for zero relays");
                            view.hideRelayButton();
                        });
        controller.navigateToRelayPlayback(visit.getPerson().getExternalId());
    }

    /**
     * Called through ZeroRelaysCallback once the person has no Device rows left.
     */
    void onZeroRelays() {
        view.hideRelayButton();
    }

    @Override
    public void titleClicked() {
        // Group visits have no single person to open.
        if (!visit.isGroupVisit()) {
            controller.navigateToPerson(visit.getPerson().getExternalId());
        }
    }

    @Override
    public void onActionClicked(Assignment action, int count) {
        // Actions are editable only with ActionReg for the department and while the visit is not
        // done. The last argument is true when count is above 1.
        if (verifier.hasModuleFor(Module.ActionReg, visit.getDepartmentId()) && !visit.isDone()) {
            view.showEditAction(action, new ExceptionCallback(), count > 1);
        }
    }

    /**
     * Missed reasons come first, then cancellation reasons, in one list. The chosen reason is
     * stored on the action, and the assignments list is redrawn.
     */
    public void showExceptionDialog(Assignment action) {
        List list = new ArrayList<>();
        list.addAll(visitUseCase.getMissedVisits());
        list.addAll(visitUseCase.getCancelledVisits());
        controller.showListDialog(R.string.action_exception, list, reason -> {
            repository.setTaskDetails(action, reason);
            view.refreshAssignments();
        });
    }

    @Override
    public void notesClicked() {
        if (isVisitActive()) {
            // Reads entries for the visit's single person, so a group visit's person must be set
            // for this to work.
            view.showNotes(repository.findTimeEntriesByPerson(visit.getPerson().getExternalId()));
        }
    }

    @Override
    public void addNoteClicked() {
        if (isVisitActive()) {
            // The dialog's text is sent by PostNoteCallback.
            view.showDeviationsDialog(new PostNoteCallback());
        }
    }

    @Override
    public void cancelLockRequests() {
        // Stops any lock connect or scan started by the start or stop flows.
        lockManager.stop();
    }

    /**
     * The visit is copied out of the realm and saved as a new VisitRecord between the begin call
     * beginTransaction() and the commit call commitTransaction(); an exception in between leaves
     * the write open.
     */
    @Override
    public void editVisitClicked() {
        // The navigation request is made before the record is written.
        controller.navigateToVisit(visit.getId());
        RealmRepository repo = repository;
        Visit current = visit;
        repo.sessionRealm.beginTransaction();
        Visit managedVisit = repo.sessionRealm.copyFromRealm(current);
        ServiceVisit record = new ServiceVisit(managedVisit);
        repo.sessionRealm.copyToRealmOrUpdate(record);
        repo.sessionRealm.commitTransaction();
    }

    /**
     * Writable unfinished visits show start/stop controls by state; finished or read-only visits
     * show times, the exception and the sign button. Lacking ActionReg access hides the start and
     * stop buttons last, which overrides whatever was shown before.
     */
    private void updateView() {
        // The name is editable only when the visit is neither planned nor done.
        view.showVisitName(visit.getName(), !visit.isPlanned() && !visit.isDone());
        // Edit icons are hidden when ActionReg is missing or the visit is done; they are never
        // re-shown here.
        if (!verifier.hasModuleFor(Module.ActionReg, visit.getDepartmentId()) || visit.isDone()) {
            view.hideEditIcons();
        }
        if (!visit.hasEndTime() && !visit.isDone()) {
            if (visit.hasStartTime()) {
                view.showOngoingTitle();
                showAddAction();
                view.showStopVisitButton();
                view.showStartTime(visit.getStartTime());
                view.hideSignButton();
            } else {
                view.hideSignButton();
                view.showStartVisitButton();
                showAddAction();
                if (visit.isPlanned()) {
                    // The shown range runs from the scheduled date to that date plus getDuration()
                    // minutes. Example: 10:00 with duration 45 gives an end of 10:45 for
                    // formatDuration.
                    view.showPlannedTime(visit.getScheduleVisit().getScheduledDate(),
                            DateUtils2.formatDuration(visit.getScheduleVisit().getScheduledDate(),
                                    DateUtils2.addMinutes(visit.getScheduleVisit().getScheduledDate(),
                                            visit.getScheduleVisit().getDuration())));
                }
                view.setPlanned(visit.isPlanned());
            }
        } else {
            view.hideVisitButtons();
            view.setPlanned(visit.isPlanned());
            view.showStartTime(visit.getStartTime());
            view.showEndTime(visit.getEndTime());
            view.hideNotes();
            view.hideAddNote();
            if (TextUtils.isEmpty(visit.getName())) {
                view.hideVisitName();
            }
            if (!TextUtils.isEmpty(visit.getExceptionId())) {
                view.showExceptionReason(visit.getExceptionText());
            }
            view.hideRelayButton();
            view.hideRecordRelayView();
            view.hideDeviations();
            // The sign button shows only while the visit is neither approved nor attested.
            if (!visit.isApproved() && !visit.isLocked()) {
                view.showSignButton();
            } else {
                view.hideSignButton();
            }
        }
        if (!verifier.hasModuleFor(Module.ActionReg, visit.getDepartmentId())) {
            view.hideVisitButtons();
        }
    }

    private void showAddAction() {
        // Same rule as updateActionButtons, but with no no-persons message.
        if (!visit.isGroupVisit() || visit.getPersons().size() > 0) {
            view.showAddActionButton();
        }
    }

    private void showVisitDetails() {
        // Only planned visits have a schedule record; each part is shown only when present and
        // non-empty.
        if (visit.isPlanned()) {
            VisitRecord scheduleVisit = visit.getScheduleVisit();
            if (scheduleVisit.getCoWorker() != null) {
                view.showCoop(scheduleVisit.getCoWorker().getPersonnel(), scheduleVisit.getCoWorker().isMainVisit());
            }
            if (scheduleVisit.getNextPlannedVisit() != null) {
                Note note = scheduleVisit.getNextPlannedVisit();
                // A next planned visit with an empty name is not shown at all.
                if (!TextUtils.isEmpty(note.getVisitName())) {
                    view.showNextVisit(note.getDateTime(), note.getPersonnel(), note.getVisitName());
                }
            }
            if (!TextUtils.isEmpty(scheduleVisit.getDescription())) {
                view.showVisitDesc(scheduleVisit.getDescription());
            }
            if (!TextUtils.isEmpty(scheduleVisit.getNotes())) {
                view.showTempDescription(scheduleVisit.getNotes());
            }
        }
    }

    /**
     * A visit that has not started yet also counts as active; only done visits are excluded.
     */
    private boolean isVisitActive() {
        return !visit.isDone();
    }

    /**
     * Does nothing without ActionReg or when the visit has already ended. Running with rfid false:
     * only the ongoing title is shown. Running with rfid true: after validation and the
     * short-visit check, it ends by RFID with the screen left open. Not started: starts with RFID
     * or Lock depending on rfid, then clears rfidPending.
     */
    private void handleLockStatus(boolean rfid) {
        if (verifier.hasModuleFor(Module.ActionReg, visit.getDepartmentId())) {
            if (visit.hasStartTime() && !visit.hasEndTime()) {
                if (!rfid) {
                    view.showOngoingTitle();
                } else if (validateActions()) {
                    confirmShortVisit(new DialogUtils.YesNoListener() {
                        @Override
                        public void onYes() {
                            endVisit(AuthMode.RFID, false);
                        }

                        @Override
                        public void onNo() {
                        }
                    });
                }
            } else if (!visit.hasStartTime()) {
                if (rfid) {
                    startVisit(AuthMode.RFID);
                } else {
                    startVisit(AuthMode.Lock);
                }
                rfidPending = false;
            }
        }
    }

    @Override
    protected boolean isDisplayed() {
        // Planned visits defer to the schedule record's inactive flag. Other visits check whether
        // the base class contains the site found for the visit's department.
        return visit.isPlanned() ? visit.getScheduleVisit().isPersonInactive() : containsItem(repository.findSite(visit.getDepartmentId()));
    }

    @Override
    public void stop() {
        // Each subscription exists only when its feature and visit conditions held, hence the null
        // checks.
        if (relaySubscription != null) {
            relaySubscription.unsubscribe();
        }
        if (zeroRelaySubscription != null) {
            zeroRelaySubscription.unsubscribe();
        }
        if (notesSubscription != null) {
            notesSubscription.unsubscribe();
        }
    }

    @Override
    public void destroy() {
        // Same conditions as loadCustomerNotes. The subscription watches the person's time entries
        // and shows the notes button when NonEmptyFilter maps them to true. It is stored in
        // notesSubscription, which stop() releases.
        if (featureToggles.hasTesFeature(TesFeature.NotesModule)
                && !visit.isDone() && !visit.isGroupVisit()) {

            ActionContext context = notesDomain;
            String personId = visit.getPerson().getExternalId();
            notesSubscription = context.repository.findTimeEntriesByPerson(personId)
                    .asObservable()
                    .map(NonEmptyFilter.getInstance())
                    .subscribe(nonEmpty -> {
                        if ((Boolean) nonEmpty) {
                            view.showNotesButton();
                        }
                    });
        }
    }

    /**
     * The fetch runs on the computation scheduler. Each returned item is mapped to a note for this
     * person, the notes are collected into one list, and the list is saved by NotesSaver as it is
     * emitted. The button is shown at once, without waiting for the fetch. Done or group visits
     * hide notes, and with the feature off nothing changes.
     */
    private void loadCustomerNotes() {
        if (featureToggles.hasTesFeature(TesFeature.NotesModule)) {
            if (!visit.isDone() && !visit.isGroupVisit()) {
                Person person = visit.getPerson();
                ActionContext context = notesDomain;
                String personId = person.getExternalId();
                GetCustomerNotesAction action = new GetCustomerNotesAction();
                // A null person id throws here, before the request is queued.
                action.setPersonId(Preconditions2.checkNotNull(personId, "person id"));
                rx.Observable notes = context.serverHandler.addAction(action, context.syncManager.getDepartmentGuid())
                        .subscribeOn(Schedulers.computation())
                        .flatMap(ListToObservable.getInstance()).map(new NoteMapper(personId))
                        .collect(ArrayListFactory.getInstance(), ListAdder.getInstance());
                RealmRepository noteRepository = context.repository;
                rx.Completable saveNotes = rx.Completable.fromObservable(notes.doOnNext(new NotesSaver(noteRepository)));
                rx.functions.Func1 errorFilter = NotesErrorHandler.getInstance();
                // Errors that the filter accepts end the save quietly
                saveNotes.onErrorComplete(errorFilter).subscribe();
                view.showNotesButton();
            } else {
                view.hideNotes();
            }

        }
    }

    /**
     * Posts the note text stamped with the current time, for the visit's single person, to the
     * department from sender.manager. Nothing is stored locally, and a failure is only logged.
     */
    private final class PostNoteCallback implements DeviationsDialog.NoteListener {
        @Override
        public void send(String noteData) {
            ActionContext context = notesDomain;
            String personId = visit.getPerson().getExternalId();
            ActionSender sender = context.scheduler;
            PostNoteAction action = new PostNoteAction();
            action.setPostNoteData(personId, new PostNoteSentData(noteData, new Date()));
            sender.serverHandler.addAction(action, sender.manager.getDepartmentGuid()).subscribe(NoOpActionOne.getInstance(), error -> {
                ActionErrorLogger.reportActionError(action, error);
            });
        }
    }

    /**
     * Handles the edit-action dialog for one assignment.
     */
    private final class ExceptionCallback implements EditActionDialog.EditActionListener {
        @Override
        public void onEdit(Assignment action) {
            // Removes the action from the list at once; the repository removal runs
            // asynchronously.
            view.removeAction(action);
            repository.removeTaskAsync(visit, action);
        }

        @Override
        public void onDelete(Assignment action) {
            // Opens the reason picker instead of deleting outright.
            showExceptionDialog(action);
        }

        @Override
        public void onRestore(Assignment action) {
            // Resets the task and redraws the list.
            repository.resetTask(action);
            view.refreshAssignments();
        }

        @Override
        public void onSave(Assignment action) {
            // Opens the value editor, whose result is handled by ExceptionRetryCallback.
            view.showEditTime(action, new ExceptionRetryCallback());
        }
    }

    /**
     * Stores the chosen number as a duration for time-based actions and as a priority otherwise,
     * then marks the task ready and redraws. Example: 15 on a time-based action sets its duration
     * to 15.
     */
    private final class ExceptionRetryCallback implements EditTimeDialog.EditTimeListener {
        @Override
        public void onValueSelected(Assignment action, int inputValue) {
            if (action.isTimeBased()) {
                repository.setTaskDuration(action, inputValue);
            } else {
                repository.setTaskPriority(action, inputValue);
            }
            repository.markTaskReady(action);
            view.refreshAssignments();
        }
    }
}
