/*
 * Drives registering or updating a lock for a SyncView. init looks up the person and any stored
 * lock, then starts a scan. Scan results pick the device to talk to: a single device is taken
 * directly, a list containing a Gear lock is shown to the user, and any other list is tried device
 * by device. Lock callbacks post their view updates to the main thread through handler. Commands
 * go to the device and are reported to the server as a register action, while saveLock and the
 * setters write to the session Realm in transactions. attachView must run before init, because
 * init calls view unconditionally.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.managers.bluetooth.DeviceInfo;
import se.dravavia.tesapp.managers.lock.LockCallback;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.LockManager;
import se.dravavia.tesapp.managers.lock.LockScanner;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.ActionTargetInvoker;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.mapping.ServerRequestManager$1;
import se.dravavia.tesapp.sync.view.StatusCallbacks;
import se.dravavia.tesapp.presenter.SyncPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.SyncView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetLockSecretAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.RegisterLockAction;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.RegisterLockSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;

/**
 * Handles business logic when adding or updating a lock
 */
public final class RegisterLockPresenter implements SyncPresenter {

    /**
     * Bound to the main looper in the constructor, so every runnable the callbacks post runs on
     * the main thread.
     */
    final Handler handler;

    RealmRepository dataStore;
    SyncView view;
    /**
     * The device currently in use, set by onLockSelected and the scan callbacks. It is passed to
     * every requestAction, sendEvent and eventsFor call.
     */
    LockDevice lockType;
    /**
     * Either the stored lock found by init, or a new Lock built there whose description is the
     * address and whose persons list holds gateway.
     */
    Lock lock;
    private Person gateway;

    private ActionSender actionService;
    private ServerRequestManager secretService;
    LockScanner lockManager;
    LockManager lockListeners;

    /**
     * Monitor for the hand-off in onLocksFound: the scanning thread waits on it until a
     * WaitingListener sets answered and notifies.
     */
    Object waitLock = new Object();
    /** Set under waitLock when the tried lock reports its status or an error */
    boolean answered;
    /** Set when the view detaches; skips the next scan-stopped handling once */
    boolean cancelled;
    /**
     * Once true, onLocksFound stops trying further devices and posts no timeout.
     */
    boolean registered; //set once a tried lock has reported its status
    /**
     * Guards the secure-door poll, so onClosed posts at most one PollRunnable until init resets
     * this flag.
     */
    boolean pending = false;
    /**
     * Set by applyAceCommand from the command mode; the onClosed handlers start a poll only when
     * it is true.
     */
    boolean secureDoor;

    /**
     * When secret is non-empty, applyCommand copies it and enableLock into a Gear lock command's
     * DeviceInfo.
     */
    String secret;
    boolean enableLock;

    /**
     * The cast means a BaseView that is not a SyncView throws ClassCastException.
     */
    @Override
    public final void attachView(BaseView baseView) {
        view = (SyncView) baseView;

        view.showConnecting();
    }


    public RegisterLockPresenter(RealmRepository repository,
                                 ActionSender actions,
                                 LockScanner scanner,
                                 LockManager locks,
                                 ServerRequestManager server) {
        dataStore = repository;
        actionService = actions;
        lockManager = scanner;
        lockListeners = locks;
        secretService = server;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Titles the view with the person's name when the id matches one. If a stored lock is found by
     * type, it is shown and searched for; otherwise a new lock is built and the search runs
     * without a target.
     */
    @Override
    public final void init(String type, String address, String id) {
        gateway = dataStore.findLockById(id);

        if (gateway != null) {
            view.showTitle(gateway.getName());
        }

        // With a null type, lock keeps its earlier value, which is null on a fresh presenter, so
        // the new-lock branch runs.
        if (type != null) {
            lock = dataStore.findDeviceByAddress(type);
        }
        if (lock != null) {
            view.showLockData(lock);
            view.setRegisterButtonText(R.string.update_lock);

            // The stored lock is passed as the search target, while the new-lock branch passes
            // null.
            lockManager.startSearch(new LockSelectionListener(), lock);

        } else {
            view.setRegisterButtonText(R.string.register_lock);

            // The new lock's description is the address argument, and gateway is the only entry in
            // its persons list.
            lock = new Lock();
            lock.setDescription(address);
            RealmList<Person> lockOwners = new RealmList<>();
            lockOwners.add(gateway);
            lock.setPersons(lockOwners);
            lockManager.startSearch(new LockSelectionListener(), null);
        }
        // Clears the poll guard so that a later secure-door close can start a poll again.
        pending = false;
    }

    @Override
    public final void cancelScan() {
        lockManager.stop();
        view.finishAfterSave();
    }

    @Override
    public final void requestBtAction() {
        view.showUnlocking();
        lockListeners.requestAction(lockType, LockManager.LockActions.BT_ACTION, lockCallback);
    }

    @Override
    public final void requestAceAction() {
        view.showLocking();
        lockListeners.requestAction(lockType, LockManager.LockActions.ACE_ACTION, lockCallback);
    }

    /**
     * Commands of any protocol other than ACE are ignored entirely. An ACE command is sent to the
     * device, secureDoor records whether its mode is SECURE_DOOR, and the same command is reported
     * to the server.
     */
    @Override
    public final void applyAceCommand(LockCommand command) {
        if (command.getProtocol() == LockDevice.LockType.ACE) {
            lockListeners.sendEvent(lockType, command);
            if (command.getMode() == LockCommand
                    .CommandConstants.SECURE_DOOR) {
                timber.log.Timber.d("Secure door");
                secureDoor = true;
            } else {
                secureDoor = false;
            }
            sendRegisterAction(command);
        }
    }

    /**
     * Shared by the BT, ACE and GEARLOCK action requests. Each outcome is posted to handler
     * instead of running on the caller's thread.
     */
    LockCallback lockCallback = new LockCallbackListener();

    final class LockCallbackListener implements LockCallback {
        // The presenter, read by the runnables this callback posts.
        final RegisterLockPresenter outer = RegisterLockPresenter.this;

        @Override
        public void onStarted() {

        }

        @Override
        public void onEvent(short eventCode) {
            handler.post(HideDialogRunnable.create(this));
        }

        @Override
        public void onMessage(LockCommand command) {

        }

        @Override
        public void onError(LockError error) {
            handler.post(FinishProgressRunnable.create(this));
        }

        @Override
        public void onClosed() {
            // The config update is posted before the poll, so it runs first. The poll reuses this
            // callback, and the pending guard keeps its next onClosed from posting a second poll.
            handler.post(HandleConfigUpdateRunnable.create(RegisterLockPresenter.this, true));
            if (secureDoor && !pending) {
                pending = true;
                handler.post(PollRunnable.create(RegisterLockPresenter.this));
            }
        }

        @Override
        public void onConnected() {

        }

        @Override
        public void onLockStatus(Lock lock) {

        }

        @Override
        public void onTimeout() {
            handler.post(ShowResultRunnable.create(this));
        }
    }

    /**
     * Builds RegisterLockSentData from the lock's installation type, address, description, device
     * type and serial number, the person's external id, the sender's personnel id and the command
     * data as text. The request is queued under the department guid; the subscriber wraps
     * LockActionCallback, and errors go to ActionErrorLogger.
     */
    private void sendRegisterAction(LockCommand command) {
        ActionSender sender = actionService;
        String lockId = lock.getSerialNumber();
        String deviceAddress = lock.getDeviceAddress();
        String personId = gateway.getExternalId();
        // A command without data is sent as an empty string rather than null.
        String deviceData = command.getData() != null ? command.getData().toString() : "";
        String description = lock.getDescription();
        int state = lock.getInstallationType();
        int deviceType = lock.getDeviceType();
        LockActionCallback callback = new LockActionCallback(this);
        RegisterLockAction action = new RegisterLockAction();
        action.setRegisterLockSentData(new RegisterLockSentData(state, deviceData, description,
                deviceAddress, deviceType, personId, sender.manager.getPersonnelId(), lockId));
        sender.serverHandler.addAction(action, sender.manager.getDepartmentGuid())
                .subscribe(new ActionTargetInvoker(callback), error -> ActionErrorLogger.reportActionError(action, error));
    }


    /**
     * Any RuntimeException cancels the transaction and is rethrown, so none of the link changes
     * below are committed unless every step succeeds.
     */
    @Override
    public final void saveLock() {
        RealmRepository repository = dataStore;
        Lock unsavedLock = lock;
        Person person = gateway;
        repository.sessionRealm.beginTransaction();
        try {
            Lock savedLock = repository.sessionRealm.copyToRealmOrUpdate(unsavedLock);
            // For device type 1, each person whose locks include this device address loses the
            // lock, and the lock loses that person, before the current person is linked again.
            if (savedLock.getDeviceType() == 1) {
                // Detach this address from every person that currently holds it
                RealmResults holders = repository.sessionRealm.where(Person.class)
                        .equalTo("Locks.DeviceAddress", savedLock.getDeviceAddress()).findAll();
                // Walks from the end so that, if the live results shrink as each holder loses the
                // lock, the indices still to visit stay valid: for three holders, the order is 2,
                // 1, 0.
                for (int i = holders.size() - 1; i >= 0; i--) {
                    Person holder = (Person) holders.get(i);
                    holder.getLocks().remove(savedLock);
                    savedLock.getPersons().remove(holder);
                }
            }
            // These contains checks keep both sides of the link and the current site's list free
            // of duplicates when an existing lock is saved again.
            if (!savedLock.getPersons().contains(person)) {
                savedLock.getPersons().add(person);
            }
            if (!person.getLocks().contains(savedLock)) {
                person.getLocks().add(savedLock);
            }
            if (!repository.currentSite.getLocks().contains(savedLock)) {
                repository.currentSite.getLocks().add(savedLock);
            }
            repository.sessionRealm.commitTransaction();
        } catch (RuntimeException e) {
            repository.sessionRealm.cancelTransaction();
            throw e;
        }
    }

    /**
     * Marks the lock enabled before sending. For a Gear lock command with a non-empty secret,
     * getData must be a DeviceInfo, since it is cast and filled with enableLock and the secret as
     * its name.
     */
    @Override
    public final void applyCommand(LockCommand command) {
        view.showUpdatingSettings();

        dataStore.setDeviceEnabled(lock, true);
        if (command.getProtocol() == LockDevice.LockType.GEARLOCK) {
            if (!TextUtils.isEmpty(secret)) {
                DeviceInfo deviceInfo = (DeviceInfo) command.getData();
                deviceInfo.enabled = enableLock;
                deviceInfo.name = secret;
            }
        }
        lockListeners.sendEvent(lockType, command);
        sendRegisterAction(command);
        // After a command is applied, the button shows the same update_lock text that init sets
        // for a stored lock.
        view.setRegisterButtonText(R.string.update_lock);
    }

    @Override
    public final void refreshLock() {
        lockListeners.eventsFor(lockType).sendSettings();
    }

    @Override
    public final void sendSecret(String secret) {
        // The secret goes to the events object of the current device through its onFailure method.
        lockListeners.eventsFor(lockType).onFailure(secret);
    }


    /**
     * Writes a single field of lock inside its own sessionRealm transaction; setLockLocation below
     * does the same for the description.
     */
    @Override
    public final void setLockState(int state) {
        RealmRepository repository = dataStore;
        Lock current = lock;
        repository.sessionRealm.beginTransaction();
        current.setInstallationType(state);
        repository.sessionRealm.commitTransaction();
    }

    @Override
    public final void setLockLocation(String location) {
        RealmRepository repository = dataStore;
        Lock current = lock;
        repository.sessionRealm.beginTransaction();
        current.setDescription(location);
        repository.sessionRealm.commitTransaction();
    }

    /**
     * Callback for when a new lock has been selected
     */
    @Override
    public final void onLockSelected(LockDevice type) {
        lockType = type;
        view.showConnecting();

        dataStore.runOnMainThread(PairLockRunnable.create(this, type));

        if (type.type == LockDevice.LockType.GEARLOCK) {
            lockListeners.sendMessage(type, lock, new PostSecretListener());
        } else {
            lockListeners.sendMessage(type, lock, new WaitingListener());
        }
    }

    /**
     * Callbacks for a Gear lock picked in onLockSelected. A message shows the command, a status
     * posts the read lock info, an error hides progress, and a close posts a config update.
     */
    final class PostSecretListener implements LockCallback {
        final RegisterLockPresenter outer = RegisterLockPresenter.this;

        private PostSecretListener() {

        }

        @Override
        public void onStarted() {

        }

        @Override
        public void onEvent(short eventCode) {

        }

        @Override
        public void onMessage(LockCommand command) {
            handler.post(ShowCommandRunnable.create(RegisterLockPresenter.this, command));
        }

        @Override
        public void onError(LockError error) {
            handler.post(HideProgressRunnable.create(this));
        }

        @Override
        public void onClosed() {
            handler.post(HandleConfigUpdateRunnable.create(RegisterLockPresenter.this, true));
        }

        @Override
        public void onConnected() {

        }

        @Override
        public void onLockStatus(Lock lock) {
            handler.post(ProcessLockInfoRunnable.create(this, lock));
        }

        @Override
        public void onTimeout() {

        }
    }

    /**
     * Shows the data read from a Gear lock the user picked from the list.
     */
    final void processLockInfo(Lock lockInfo) {
        view.showLockData(lockInfo);
    }

    /**
     * Requests the secret for the lock's device address under the device manager's department
     * guid. The SecretStatusListener handed to the subscriber posts the outcome.
     */
    @Override
    public final void fetchLockSecret() {
        view.showGearlockFetching();

        ServerRequestManager requestManager = secretService;
        String deviceAddress = lock.getDeviceAddress();
        StatusCallbacks callbacks = new SecretStatusListener();
        GetLockSecretAction action = new GetLockSecretAction();
        action.setDeviceAddress(deviceAddress);
        requestManager.serverHandler.addAction(action, requestManager.deviceManager.getDepartmentGuid())
                .subscribe(new ServerRequestManager$1(requestManager, callbacks));
    }

    /**
     * Gets the Gear lock's secret from the server; both outcomes are posted to the main thread.
     */
    final class SecretStatusListener implements StatusCallbacks {
        // The presenter, read by the runnables this listener posts.
        final RegisterLockPresenter outer = RegisterLockPresenter.this;

        @Override
        public void onStatus(boolean success, String response) {
            handler.post(ApplySecretRunnable.create(this, success, response));
        }

        @Override
        public void onDone() {
            handler.post(ShowSecretErrorRunnable.create(this));
        }
    }

    /**
     * Clears view, so the runnable posted by LockEventListener.onEvent does nothing. It also sets
     * cancelled, stops the scanner and, when a device was chosen, stops that device's events.
     */
    @Override
    public final void start() {
        view = null;
        cancelled = true;
        lockManager.stop();
        if (lockType != null) {
            lockListeners.eventsFor(lockType).stop();
        }
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void stop() {
    }

    /**
     * Answers the hand-off in onLocksFound. A status or an error sets answered and wakes the
     * waiting thread, but only a status also sets registered, which ends the trial loop.
     */
    private final class WaitingListener implements LockCallback {

        private WaitingListener() {

        }

        @Override
        public void onStarted() {

        }

        @Override
        public void onEvent(short eventCode) {

        }

        @Override
        public void onMessage(LockCommand command) {
            handler.post(ShowCommandRunnable.create(RegisterLockPresenter.this, command));
        }

        @Override
        public void onError(LockError error) {
            synchronized (waitLock) {
                answered = true;
                waitLock.notify();
            }
        }

        @Override
        public void onClosed() {
            handler.post(HandleConfigUpdateRunnable.create(RegisterLockPresenter.this, true));
        }

        @Override
        public void onConnected() {

        }

        @Override
        public void onLockStatus(Lock lock) {
            // registered is written before the synchronized block releases waitLock, so the woken
            // loop sees it on its next check.
            registered = true;
            synchronized (waitLock) {
                answered = true;
                waitLock.notify();
            }
            handler.post(ShowLockInfoRunnable.create(RegisterLockPresenter.this, lock));
        }

        @Override
        public void onTimeout() {

        }
    }

    /**
     * Callbacks for a device taken directly from a single scan result in onLockFound.
     */
    final class LockEventListener implements LockCallback {
        final RegisterLockPresenter outer = RegisterLockPresenter.this;

        private LockEventListener() {

        }

        @Override
        public void onStarted() {
            // Unless start has just cancelled, a start stops the scanner and resets the view.
            // Either way cancelled is then cleared.
            if (!cancelled) {
                lockManager.stop();
                handler.post(ResetViewRunnable.create(this));
            }
            cancelled = false;
        }

        @Override
        public void onEvent(short eventCode) {
            handler.post(() -> {
                // Needed because start may set view to null between posting this runnable and
                // running it.
                if (view != null) {
                    view.showUnlockSucceeded();
                }
            });
        }

        @Override
        public void onMessage(LockCommand command) {
            handler.post(ShowCommandRunnable.create(RegisterLockPresenter.this, command));
        }

        @Override
        public void onError(LockError error) {
            handler.post(ShowErrorRunnable.create(this, error));
        }

        @Override
        public void onClosed() {
            handler.post(HandleConfigUpdateRunnable.create(RegisterLockPresenter.this, true));

            // The same single-poll guard as in lockCallback.onClosed.
            if (secureDoor && !pending) {
                pending = true;
                handler.post(PollRunnable.create(RegisterLockPresenter.this));
            }
        }

        @Override
        public void onConnected() {

        }

        @Override
        public void onLockStatus(Lock lock) {
            handler.post(ShowLockInfoRunnable.create(RegisterLockPresenter.this, lock));
        }

        @Override
        public void onTimeout() {

        }
    }

    /**
     * Receives scan results. The listener's outer field gives the posted runnables access to the
     * presenter.
     */
    final class LockSelectionListener implements LockScanner.ScanListener {
        final RegisterLockPresenter outer = RegisterLockPresenter.this;

        private LockSelectionListener() {

        }

        @Override
        public void onLockFound(final LockDevice lockType) {

            // Results that arrive after start has cleared view are ignored.
            if (view != null) {

                handler.post(ShowDialogRunnable.create(this));

                // Qualified because the parameter shadows the lockType field.
                RegisterLockPresenter.this.lockType = lockType;
                dataStore.runOnMainThread(SetLockAddressDelegateRunnable.create(this, lockType));

                lockListeners.sendMessage(lockType, lock, new LockEventListener());
            }
        }

        @Override
        public void onLocksFound(List<LockDevice> locks) {
            // Example: for [ACE, GEARLOCK], found is true and the list goes to the view; for [ACE,
            // ACE], each device is tried in turn.
            boolean found = false;
            for (LockDevice type : locks) {
                if (type.type.equals(LockDevice.LockType.GEARLOCK)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                handler.post(ShowListRunnable.create(this, locks));
            } else {

                /*  No gearlock found: try each lock in turn and wait for its answer
                    until one of them reports its status.
                */
                for (LockDevice type : locks) {
                    if (registered) {
                        break;
                    }
                    lockType = type;
                    dataStore.runOnMainThread(SetLockAddressRunnable.create(
                            RegisterLockPresenter.this, type));
                    // answered is reset before sendMessage, so an answer that arrives before the
                    // wait starts is kept and the wait loop returns at once.
                    synchronized (waitLock) {
                        answered = false;
                    }
                    lockListeners.sendMessage(type, lock, new WaitingListener());
                    synchronized (waitLock) {
                        try {
                            // The while loop covers wake-ups that arrive without an answer. An
                            // InterruptedException ends the wait for the current device, and the
                            // loop moves on to the next one.
                            while (!answered) {
                                waitLock.wait();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The timeout is shown whenever no tried device reported a status, including when
                // the list is empty.
                if (!registered) {
                    handler.post(ShowTimeoutRunnable.create(RegisterLockPresenter.this));
                }
            }
        }

        @Override
        public void onTimeout() {
            handler.post(HideOverlayRunnable.create(this));
        }
    }


}
