/*
 * Runs one lock operation on an Ace lock. start builds an Encryptor from the time slot, installs
 * an AceCallback on the LockConnection and connects. On the first connect the callback sends the
 * output-state command and marks a response as pending. A disconnect while that response is
 * pending posts a ConnectRunnable to the main thread, which connects again with the same device
 * and keys. The action response ends the operation: it clears the pending flag, disconnects and
 * reports success or a mapped LockError through the base class's onLockResult.
 */
package se.dravavia.tesapp.managers.ace;

import se.dravavia.android.ble.Encryptor;
import se.dravavia.android.ble.LockConnection;
import se.dravavia.android.firmware.protocol.LockConfiguration;
import se.dravavia.android.firmware.protocol.LockEvent;
import se.dravavia.android.firmware.protocol.LockType;
import se.dravavia.android.firmware.protocol.Parameters;
import se.dravavia.android.network.crypto.Hashing;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.managers.lock.LockCallback;
import se.dravavia.tesapp.managers.lock.LockCodes;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.operation.LockOperation;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.utils.MainThreadHandler;

/**
 * The implementation of {@link LockOperation} that drives an Ace lock over a {@link LockConnection}.
 */
public final class AceManager extends LockOperation {

    /**
     * Set by start. ConnectRunnable reads it to reconnect with the same keys, and every result
     * takes its lock id from it.
     */
    Encryptor keys;
    /**
     * Device request from start, whose device is the target of the first connect and of every
     * reconnect.
     */
    LockDevice request;
    /**
     * start resets this to false, and the first onConnected sets it. It keeps the output command
     * to one send per operation even when ConnectRunnable reconnects.
     */
    boolean connected;
    /**
     * Set when the command is sent. An action response other than TIMEOUT clears it, and so does a
     * configuration response. While it is set, a disconnect triggers a reconnect.
     */
    boolean responsePending;
    /**
     * Set by onConnectionFailed and cleared by start and onConnected, so onDisconnected treats a
     * failed connection like a connected one instead of reporting CONNECTION_FAILED.
     */
    boolean failed;
    /**
     * Holds the code from LockCodes.toAceOperation, not the caller's lock type. Results turn it
     * back into an event with toAceEvent.
     */
    int lockType;

    LockConnection ace;
    private UserSession settings;
    final MainThreadHandler mainThreadHandler;

    public AceManager(RealmRepository dataStore, ActionSender actionSender, final LockConnection ace,
                      MainThreadHandler handler, UserSession settings) {
        super(dataStore, actionSender);
        this.ace = ace;
        this.mainThreadHandler = handler;
        this.settings = settings;
    }

    @Override
    public String toString() {
        return "Ace";
    }

    @Override
    public void start(Person person, LockDevice request, TimeSlot timeSlot, int lockType, LockCallback
            operationCallback) {
        super.start(person, request, timeSlot, lockType, operationCallback);

        this.request = request;
        this.lockType = LockCodes.toAceOperation(lockType);
        // A positive valid-until in seconds selects the seconds-based Encryptor. Otherwise the key
        // window comes from the start and end dates together with the session's timezone. Both
        // pass the hash of getTbdnk and the slot's key index.
        keys = timeSlot.getValidUntilSeconds() > 0 ?
                new Encryptor(timeSlot.getValidUntilSeconds(), timeSlot.getValidFromSeconds(), Hashing.hash(
                        timeSlot.getTbdnk()), timeSlot.getKeyIndex())
                : new Encryptor(timeSlot.getEndDate(),
                timeSlot.getStartDate(), Hashing.hash(
                timeSlot.getTbdnk()), timeSlot.getKeyIndex(), settings.getTimezone());

        if (keys != null) {
            connected = false;
            failed = false;
            // The callback is installed before connect so that the connection's events reach this
            // operation's flags.
            ace.setCallback(new AceCallback());
            ace.connect(this.request.device, keys);
        } else {
            handler.removeCallbacksAndMessages(null);
            super.onLockResult(this.request.lockId, LockCodes.toAceEvent(this.lockType),
                    (short) 1, LockError.INVALID_KEYS, 0, null, null, null, null);
        }
    }

    @Override
    protected void onError(LockError lockError) {
        // Reports status 1 with the given error and no battery or event data. The lock id comes
        // from keys, so this expects start to have run.
        super.onLockResult(keys.getLockId(), LockCodes.toAceEvent(this.lockType), (short) 1,
                lockError, 0, null, null, null, null);
    }

    @Override
    public void execute() {
        // Drops queued handler work before disconnecting. responsePending is left unchanged, so if
        // it is still set, onDisconnected reconnects.
        handler.removeCallbacksAndMessages(null);
        ace.disconnect();
    }

    final class AceCallback extends se.dravavia.android.ble.LockCallback {
        // Outer manager, read by ConnectRunnable.
        final AceManager aceManager = AceManager.this;

        @Override
        public void onConnected() {
            // A reconnect from ConnectRunnable skips this block and only clears failed.
            if (!connected) {
                callback.onConnected();

                // Sends the operation code with false, where AceSetManager.init sends true.
                ace.setOutputState(lockType, false);

                connected = true;
                responsePending = true;
            }
            failed = false;
        }

        @Override
        public void onConnectionFailed(int error) {
            // Any code other than expired or invalid keys is reported as UNKNOWN. For example,
            // KEYS_EXPIRED gives EXPIRED_KEYS.
            LockError lockError = LockError.UNKNOWN;

            switch (error) {
                case LockEvent.KEYS_EXPIRED:
                    lockError = LockError.EXPIRED_KEYS;
                    break;
                case LockEvent.KEYS_INVALID:
                    lockError = LockError.INVALID_KEYS;
                    break;
            }
            onError(lockError);
            // Set after reporting, so a disconnect that follows takes the connected-or-failed
            // branch and does not report CONNECTION_FAILED a second time.
            failed = true;
        }

        @Override
        public void onDisconnected(int reason) {
            // Connected or failed with a response pending: reconnect on the main thread. Connected
            // or failed with nothing pending: nothing happens. Neither connected nor failed:
            // CONNECTION_FAILED is reported.
            if (connected || failed) {
                if (responsePending) {
                    mainThreadHandler.post(ConnectRunnable.create(this));
                }
            } else {
                onError(LockError.CONNECTION_FAILED);
            }
            timber.log.Timber.d("onDisconnected! Status %s, %s", reason, 0);
        }

        @Override
        public void onActionResponse(Parameters result) {
            timber.log.Timber.d("onActionResponse! Thread id %s", Thread.currentThread().getId());
            if (connected) {
                // A TIMEOUT result neither disconnects nor clears responsePending, so a later
                // response can still complete the operation.
                if (result.valueA == LockType.TIMEOUT) {
                    AceManager.this.callback.onTimeout();
                } else {
                    // Cleared before disconnect so that the resulting onDisconnected does not
                    // schedule a reconnect.
                    responsePending = false;

                    handler.removeCallbacksAndMessages(null);
                    ace.disconnect();

                    if (result.valueA == LockType.SUCCESS) {
                        AceManager.super.onLockResult(keys.getLockId(), LockCodes.toAceEvent(lockType),
                                (short) 0, null, result.valueE,
                                LockCodes.toBatteryLevel(result.valueA),
                                LockCodes.toBatteryCode(result.valueB), result.valueF,
                                result.valueC);
                    } else {
                        // valueA indexes the table one-based, so a result of 1 reads index 0.
                        // Ordinals 1 and 11 report status 1 with a null error, and any unlisted
                        // ordinal gives UNKNOWN.
                        LockError lockError;
                        // Result codes are mapped through the switch map that LockCodes owns.
                        switch (se.dravavia.tesapp.managers.lock.LockCodeMaps.gearlockOrdinals[result.valueA - 1]) {
                            case 1:
                            case 11:
                                lockError = null;
                                break;
                            case 2:
                            case 3:
                            case 5:
                            case 8:
                                lockError = LockError.HARDWARE_ERROR;
                                break;
                            case 7:
                                lockError = LockError.BATTERY_DEAD;
                                break;
                            case 9:
                                lockError = LockError.SECURE_LOCK_FAILED;
                                break;
                            case 12:
                                lockError = LockError.DOOR_OPEN_ERROR;
                                break;
                            default:
                                lockError = LockError.UNKNOWN;
                        }

                        AceManager.super.onLockResult(keys.getLockId(), LockCodes.toAceEvent(lockType),
                                (short) 1, lockError, result.valueE,
                                LockCodes.toBatteryLevel(result.valueA),
                                LockCodes.toBatteryCode(result.valueB), result.valueF,
                                result.valueC);
                    }
                }
            }
        }

        @Override
        public void onGetConfigurationResponse(LockConfiguration configuration) {
            // After a configuration response a disconnect no longer reconnects.
            responsePending = false;
        }

    }
}
