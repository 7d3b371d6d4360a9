package se.dravavia.android.firmware.protocol;

/**
 * Why an encrypted connection was refused. The lock answers the handshake with one byte: 1 when
 * the answer to its challenge was wrong (the key is invalid), 2 when the key window does not hold
 * (the key has expired or the lock is not set up for it). The 1-based byte also indexes
 * {@link #values()}.
 */
public enum LockEvent
{
    CRYPTO_ERROR,
    INVALID_AUTH;

    public static final int CONNECTION_FAILED_ENCRYPTED = 1;
    public static final int CONNECTION_FAILED_NOT_SETUP = 2;

    public static final int KEYS_INVALID = CONNECTION_FAILED_ENCRYPTED;
    public static final int KEYS_EXPIRED = CONNECTION_FAILED_NOT_SETUP;
}
