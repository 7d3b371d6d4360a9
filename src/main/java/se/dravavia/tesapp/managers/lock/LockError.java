package se.dravavia.tesapp.managers.lock;

/**
 * Enum for all possible lock errors returned via callbacks.
 */
public enum LockError {
    /**
     * CONNECTION_FAILED is the error LockManager reports when Bluetooth is not available.
     */
    UNKNOWN, CONNECTION_FAILED, TIMED_OUT, INVALID_KEYS, EXPIRED_KEYS,
    CLEAR_BLACKLIST_FAILED, ADD_BLACKLIST_FAILED, BATTERY_DEAD, SECURE_LOCK_FAILED,
    DOOR_OPEN_ERROR, HARDWARE_ERROR, TBDN_MISSING;
}
