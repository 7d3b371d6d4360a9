/*
 * Runs one lock action against a Bluetooth lock on a background thread. start builds a KeyValidity
 * from the device address and time slot, chooses a PollLockCommand or ResetLockCommand from the
 * 1-based action, and starts a thread that calls performLock. performLock opens a session and runs
 * the command inside a LoginCommand. It then reports success with a battery status, or maps the
 * failure to a LockError. During login the CommandCallback can cancel the attempt or, given a new
 * time slot, start a replacement thread; lockThread holds the newest thread, and in performLock
 * only that thread runs execute.
 */
package se.dravavia.tesapp.managers.btset;

import java.io.IOException;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.managers.bt.KeyValidity;
import se.dravavia.tesapp.managers.bt.LockFactoryHolder;
import se.dravavia.tesapp.managers.bt.commands.BaseCommand;
import se.dravavia.tesapp.managers.bt.commands.LoginCommand;
import se.dravavia.tesapp.managers.bt.commands.LongRunningCommand;
import se.dravavia.tesapp.managers.bt.commands.PollLockCommand;
import se.dravavia.tesapp.managers.bt.commands.ResetLockCommand;
import se.dravavia.tesapp.managers.bt.commonlock.LockException;
import se.dravavia.tesapp.managers.bt.commonlock.Session;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.LockManager;
import se.dravavia.tesapp.managers.lock.operation.LockOperation;
import se.dravavia.tesapp.managers.lock.settings.LockCallback;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.data.RealmRepository;

public final class BtLockCommunicator extends LockOperation {
    private ServerRequestManager lockContext;
    /**
     * Session of the running attempt, ended by execute; null until open succeeds.
     */
    private Session activeSession;
    /**
     * Newest attempt thread; performLock compares it with the current thread to tell whether its
     * attempt is still current.
     */
    private Thread lockThread;
    /**
     * Key material for the lock; its name is also the address opened by performLock and is kept
     * when setLockInfo rebuilds the key.
     */
    KeyValidity lockSession;
    /**
     * Set by CommandCallback.reset during login to suppress the success report; cleared by start
     * and setLockInfo.
     */
    boolean cancelled;
    private UserSession settingsStore;
    /**
     * 1-based index into LockManager.LockActions, e.g. 1 selects the first constant.
     */
    int lockAction;

    public BtLockCommunicator(RealmRepository realmRepository, ActionSender actionSender,
                              ServerRequestManager lockContext, UserSession userSession) {
        super(realmRepository, actionSender);
        this.lockContext = lockContext;
        this.settingsStore = userSession;
    }

    @Override
    public final String toString() {
        return "BT";
    }

    @Override
    public final void start(Person person, LockDevice lockDevice, TimeSlot timeSlot, int lockAction, se.dravavia.tesapp.managers.lock.LockCallback lockCallback) {
        super.start(person, lockDevice, timeSlot, lockAction, lockCallback);
        this.cancelled = false;
        this.lockAction = lockAction;
        this.lockSession = createLockSession(lockDevice.device.getAddress(), timeSlot);
        // false marks the first attempt; setLockInfo passes true for its replacement.
        startLockThread(createOperation(this.lockAction), false);
    }

    static KeyValidity createLockSession(String deviceAddress, TimeSlot timeSlot) {
        return new KeyValidity(timeSlot.getStartDate(), timeSlot.getEndDate(),
                timeSlot.getTbdnk(), deviceAddress);
    }

    /**
     * Overwrites lockThread before starting, so an older thread still running sees that it is no
     * longer current.
     */
    final void startLockThread(BaseCommand operation, boolean waitingForCode) {
        this.lockThread = new Thread(LockThreadRunnable.create(this, waitingForCode, operation));
        this.lockThread.start();
    }

    final void performLock(boolean waitingForCode, BaseCommand operation) {
        // Cleared first so that execute, reached through finally when open throws, never ends an
        // earlier attempt's session.
        this.activeSession = null;
        Session session = null;
        try {
            session = LockFactoryHolder.getFactory().open(lockSession.name);
            this.activeSession = session;
            this.callback.onConnected();

            // Runs login and the wrapped command on this thread; CommandCallback may cancel or
            // restart the attempt meanwhile.
            new LoginCommand(this.lockSession, waitingForCode, operation,
                    this.lockContext, new CommandCallback()).execute(this.lockSession, session);

            // The success state is skipped when reset() cancelled the attempt during login, or
            // when a newer attempt has replaced this one.
            if (!this.cancelled && Thread.currentThread() == this.lockThread) {
                // Success passes 0 as the third argument, along with the battery status from
                // lockStatus.
                super.onLockResult(lockSession.name,
                        toLockEvent(lockAction),
                        (short) 0,
                        null,
                        0,
                        null,
                        Short.valueOf(lockStatus(operation)),
                        null,
                        null);
            }

        } catch (LockException ex) {
            timber.log.Timber.i(ex, "BT got LockException when performing lock operation.");

            LockError error;

            switch (ex.errorCode) {
                case 7:
                    error = LockError.BATTERY_DEAD;
                    break;
                case 71:
                    error = LockError.INVALID_KEYS;
                    break;
                case 120:
                    error = LockError.CONNECTION_FAILED;
                    break;
                case 135:
                    error = LockError.TIMED_OUT;
                    break;
                default:
                    error = LockError.UNKNOWN;
            }

            // Failures pass 1 and the mapped error, along with the command's battery status.
            reportError(error, operation);
        } catch (IOException ex) {
            timber.log.Timber.i(ex, "BT got IOException when performing lock operation.");

            reportError(LockError.CONNECTION_FAILED, operation);
        } catch (Exception ex) {
            timber.log.Timber.i(ex, "BT got Exception when performing lock operation.");

            reportError(LockError.UNKNOWN, operation);
        } finally {
            // Always runs, so the session is ended even after an error. Only the latest attempt
            // tears down the shared thread and session.
            if (Thread.currentThread() == this.lockThread) {
                // The newest thread clears handler work, interrupts itself and ends the active
                // session.
                execute();
            } else if (session != null) {
                // A superseded attempt only ends its own session, leaving the newer attempt's
                // session and thread alone.
                session.endSession();
            }
        }
    }

    @Override
    protected final void onError(LockError lockError) {
        // Unlike reportError, this omits the battery status, since no command is passed in.
        super.onLockResult(this.lockSession.name, toLockEvent(this.lockAction), (short) 1, lockError, 0, null, null, null, null);
    }

    private void reportError(LockError error, BaseCommand operation) {
        super.onLockResult(this.lockSession.name,
                toLockEvent(lockAction),
                (short) 1,
                error,
                0,
                null,
                Short.valueOf(lockStatus(operation)),
                null,
                null);
    }

    @Override
    public final void execute() {
        // Drops pending handler work, interrupts the newest thread and ends the active session;
        // either may be null before the first attempt, hence the checks.
        this.handler.removeCallbacksAndMessages(null);
        if (this.lockThread != null) {
            this.lockThread.interrupt();
        }
        if (this.activeSession != null) {
            this.activeSession.endSession();
        }
    }

    private static short toLockEvent(int lockAction) {
        short event;

        // Action values are 1-based.
        switch (LockManager.LockActions.values()[lockAction - 1]) {
            case LockManager.LockActions.BT_ACTION:
                event = 0;
                break;
            case LockManager.LockActions.ACE_ACTION:
                event = 1;
                break;
            default:
                throw new IllegalArgumentException("Invalid BT action, cannot cast to LockMessage.LockEvent.");
        }

        return event;
    }

    /**
     * Creates a fresh command for each attempt, so a replacement thread never reuses the previous
     * attempt's command.
     */
    static LongRunningCommand createOperation(int lockAction) {
        LongRunningCommand lockOperation;

        switch (LockManager.LockActions.values()[lockAction - 1]) {
            case LockManager.LockActions.BT_ACTION:
                lockOperation = new PollLockCommand();
                break;
            case LockManager.LockActions.ACE_ACTION:
                lockOperation = new ResetLockCommand();
                break;
            default:
                throw new IllegalArgumentException("Invalid lock operation for BT Lock.");
        }

        return lockOperation;
    }

    private static short lockStatus(BaseCommand operation) {
        short status;

        // Bad battery wins over low battery: a command reporting both yields 2.
        if (operation.isBadBattery()) {
            status = 2;
        } else if (operation.isLowBattery()) {
            status = 1;
        } else {
            status = 0;
        }

        return status;
    }

    private final class CommandCallback implements LockCallback {
        @Override
        public final void onLockEvent(LockError lockError) {
            onError(lockError);
        }

        @Override
        public final void setLockInfo(TimeSlot timeSlot) {
            // Keeps the current key's name as the address and takes the dates and key from the new
            // slot.
            lockSession = createLockSession(lockSession.name, timeSlot);

            cancelled = false;
            // Replaces lockThread, so the thread that called this skips its success report and
            // only ends its own session when login returns.
            startLockThread(createOperation(lockAction), true);
        }

        @Override
        public final void reset() {
            // Blocks the success report of whatever attempt is running; a later setLockInfo or
            // start clears it.
            cancelled = true;
        }
    }
}
