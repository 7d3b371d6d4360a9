/*
 * Opens a lock with a key carried in the time slot: start Base64-decodes it, splits it at the
 * first newline byte into key bytes and hex-digit data, and runs openLock on a new thread through
 * OpenLockTask. openLock connects a GearLockThread, decodes the hex data, sends a timestamped OPEN
 * message framed with a HashUtils.sha1Hex digest of message plus data, and maps the reply code to
 * a lock result or LockError. The lockId and connection fields are shared with onError and
 * execute.
 */
package se.dravavia.tesapp.managers.gearlock;

import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.managers.bluetooth.GearLockThread;
import se.dravavia.tesapp.managers.bluetooth.HashUtils;
import se.dravavia.tesapp.managers.lock.LockCallback;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.operation.LockOperation;
import se.dravavia.tesapp.mapping.ActionSender;
import timber.log.Timber;

/**
 * Uses GearLockThread classes to open the lock and notify the operation
 * about the result
 */
public final class GearLockManager extends LockOperation {
    private GearLockThread connection;
    private String lockId;

    public GearLockManager(RealmRepository dataStore, ActionSender actionSender) {
        super(dataStore, actionSender);
    }

    @Override
    public void start(Person person, LockDevice lockDevice, TimeSlot timeSlot, int ttl, LockCallback callback) {
        super.start(person, lockDevice, timeSlot, ttl, callback);

        // Stored before any error path so onError can report against this lock.
        lockId = lockDevice.lockId;
        // Extract data from key
        byte key[], keyData[];
        String gearLockKeyData = timeSlot.getTbdnk();
        {
            // load key
            byte[] gearKeyData = Base64.decode(gearLockKeyData, Base64.NO_WRAP);
            {
                // split string into key and data
                key = null;
                keyData = null;
                if (gearKeyData != null) {
                    // search for linebreak
                    int i;
                    // Stops at the first '\n'; with none, i ends equal to the length and key and
                    // keyData stay null.
                    for (i = 0; i < gearKeyData.length; i++) {
                        if (gearKeyData[i] == '\n')
                            break;
                    }
                    // create split arrays
                    if (i < gearKeyData.length) {
                        // Example: 10 decoded bytes with the newline at index 3 give a 3-byte key
                        // and 6-byte data; a trailing newline gives empty but non-null data.
                        key = new byte[i];
                        keyData = new byte[gearKeyData.length - i - 1];
                        // copy values into new arrays
                        System.arraycopy(gearKeyData, 0, key, 0, key.length);
                        System.arraycopy(gearKeyData, i + 1, keyData, 0, keyData.length);
                    }
                }
            }
        }

        // A failed split reports UNKNOWN at once and no thread is started.
        if (key == null || keyData == null) {
            Timber.e("Could not create GearLock key");
            onError(LockError.UNKNOWN);
        } else {
            KeyData gearKey = new KeyData();
            gearKey.key = key;
            gearKey.data = keyData;
            // Connecting and sending run off the calling thread; results arrive through
            // onLockResult from that new thread.
            new Thread(OpenLockTask.create(this, lockId, gearKey)).start();
        }
    }

    @Override
    protected void onError(LockError error) {
        // Every error path reports through here with status values 0 and 1 and no battery or extra
        // data.
        onLockResult(lockId, (short) 0, (short) 1, error,
                     0, null, null, null, null);
    }

    @Override
    public void execute() {
        // Passing null removes all pending callbacks and messages on the inherited handler.
        handler.removeCallbacksAndMessages(null);
        if (connection != null) {
            connection.disconnect();
        }
    }

    @Override
    public String toString() {
        return "GearLock";
    }

    final class KeyData {
        public byte[] key = null;
        public byte[] data = null;

        private KeyData() {
        }
    }

    /**
     * Each path reports through onLockResult directly or via onError, and the finally block then
     * calls execute.
     */
    void openLock(String lockId, KeyData keyData) {
        try {
            // Connect to device
            connection = new GearLockThread(lockId);
            if (connection.connect()) {
                byte[] key = keyData.key;
                byte[] hexData = keyData.data;
                // Decode the hex digits (0-9, A-F) into bytes
                byte[] data = new byte[hexData.length / 2];
                // Two hex characters form one byte: "1F" gives high 1 and low 15, so 16 + 15 = 31;
                // an odd count reads past the end and lands in the catch as UNKNOWN.
                for (int i = 0; i < hexData.length; i += 2) {
                    int high = hexData[i];
                    byte highValue;
                    if ('0' <= high && high <= '9') {
                        highValue = (byte) (high - '0');
                    } else {
                        highValue = (byte) (high - 'A' + 10);
                    }
                    // The byte cast keeps the low eight bits, so "FF" gives -16 + 15 = -1, the
                    // byte 0xFF.
                    byte shifted = (byte) (highValue * 16);
                    int low = hexData[i + 1];
                    byte value;
                    if ('0' <= low && low <= '9') {
                        value = (byte) (shifted + (byte) (low - '0'));
                    } else {
                        value = (byte) (shifted + (byte) (low - 'A' + 10));
                    }
                    data[i / 2] = value;
                }
                // The message is "OPEN;<id>;<yyyyMMddHHmmss><key>". The timestamp uses the device
                // clock and ASCII digits.
                String message = "OPEN;" + connection.id + ";"
                        + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                        + new String(key);
                byte[] messageBytes = message.getBytes();
                // Only the digest of message plus data goes into the payload; the decoded data
                // bytes themselves are not part of it.
                byte[] signed = new byte[messageBytes.length + data.length];
                System.arraycopy(messageBytes, 0, signed, 0, messageBytes.length);
                System.arraycopy(data, 0, signed, messageBytes.length, data.length);
                // The payload is "(message;digest)"; a return of 0 is success, -1 and -4 map to
                // CONNECTION_FAILED, -2 to INVALID_KEYS, anything else to UNKNOWN.
                switch (connection.sendData(6, (short) 0, ("(" + message + ";" + HashUtils.sha1Hex(signed) + ")").getBytes())) {
                    case 0: {
                        int v = connection.getVersion();
                        // Test battery status
                        int batteryStatus;
                        // The version value is read as a battery level: 1 to 2200 gives 2, above
                        // 2500 gives 0, and 0, negatives or 2201 to 2500 give 1; example 2300
                        // gives 1.
                        if (v > 0 && v <= 2200) {
                            batteryStatus = 2;
                        } else if (v > 2500) {
                            batteryStatus = 0;
                        } else {
                            batteryStatus = 1;
                        }
                        // All ok, notify lock operation
                        super.onLockResult(this.lockId, (short) 0, (short) 0, null, 0, null, (short) batteryStatus, null, null);
                        break;
                    }
                    case -2:
                        Timber.e("Could not create GearLock RET_NO_RIGHTS");
                        onError(LockError.INVALID_KEYS);
                        break;
                    case -4:
                        Timber.e("Could not create GearLock RET_NO_CONNECTION");
                        onError(LockError.CONNECTION_FAILED);
                        break;
                    case -1:
                        Timber.e("Could not create GearLock RET_ERROR");
                        onError(LockError.CONNECTION_FAILED);
                        break;
                    case -5:
                        Timber.e("Could not create GearLock RET_UNKNOWN");
                        onError(LockError.UNKNOWN);
                        break;
                    default:
                        Timber.e("Could not create GearLock RET_DEFAULT");
                        onError(LockError.UNKNOWN);
                        break;
                }
            } else {
                onError(LockError.CONNECTION_FAILED);
            }
        } catch (Exception e) {
            Timber.e("Exception in GearLock", e);
            onError(LockError.UNKNOWN);
        } finally {
            // Runs after success, error or exception, so any created connection is closed and
            // pending handler work dropped.
            execute();
        }
    }
}
