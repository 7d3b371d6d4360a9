/*
 * Runnable that carries one lock result from LockOperation.onLockResult, through
 * dataStore.runOnMainThread, into updateLockState.
 */
package se.dravavia.tesapp.managers.lock.operation;

import se.dravavia.tesapp.managers.lock.LockError;

final class LockOperationTask implements Runnable {
    private final LockOperation lockOperation;
    private final String address;
    /**
     * Following the argument order in onLockResult, batteryStatus receives net, event the action,
     * lockState the return value, lockActionFailCode the retry count and extraCode the event time
     * in milliseconds.
     */
    private final Short batteryStatus;
    private final short event;
    private final short result;
    private final LockError error;
    private final Short lockState;
    private final int lockActionFailCode;
    private final Integer lockResultCode;
    private final Integer extraCode;

    private LockOperationTask(LockOperation lockOperation, String address, Short batteryStatus, short event, short result, LockError error, Short lockState, int lockActionFailCode, Integer lockResultCode, Integer extraCode) {
        this.lockOperation = lockOperation;
        this.address = address;
        this.batteryStatus = batteryStatus;
        this.event = event;
        this.result = result;
        this.error = error;
        this.lockState = lockState;
        this.lockActionFailCode = lockActionFailCode;
        this.lockResultCode = lockResultCode;
        this.extraCode = extraCode;
    }

    public static Runnable createTask(LockOperation lockOperation, String address, Short batteryStatus, short event, short result, LockError error, Short lockState, int lockActionFailCode, Integer lockResultCode, Integer extraCode) {
        return new LockOperationTask(lockOperation, address, batteryStatus, event, result, error, lockState, lockActionFailCode, lockResultCode, extraCode);
    }

    @Override
    public final void run() {
        // Values go back in the order updateLockState declares, so each reaches the parameter it
        // came from in onLockResult; a null batteryStatus skips the battery update.
        lockOperation.updateLockState(address, batteryStatus, event, result, error, lockState, lockActionFailCode, lockResultCode, extraCode);
    }
}
