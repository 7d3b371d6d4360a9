/*
 * Drives one GATT connection to a lock and turns its replies into LockCallback events. connect
 * opens GATT; the callback then discovers the lock's service, enables notifications on its two
 * characteristics by writing their configuration descriptors, and finally either runs the cipher
 * handshake or reports onConnected. Commands built by CommandBuilder go out through WriteQueue,
 * whose onWriteComplete is called from every successful write callback. Replies arrive on the
 * write characteristic and are dispatched on byte 0 (category) and byte 1 (subtype). Multi-part
 * requests share expectedCount, receivedCount, configEntries and infoResponse, so starting a new
 * request resets counters that an unfinished one still uses. setCallback must be called before
 * connect, because the GATT callback uses callback without a null check.
 */
package se.dravavia.android.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import se.dravavia.android.firmware.protocol.Header;
import se.dravavia.android.firmware.protocol.LockConfiguration;
import se.dravavia.android.firmware.protocol.LockEvent;
import se.dravavia.android.firmware.protocol.LockInfo;
import se.dravavia.android.firmware.protocol.LockType;
import se.dravavia.android.firmware.protocol.Parameters;
import se.dravavia.android.firmware.protocol.ProductType;
import se.dravavia.android.firmware.protocol.Record;
import timber.log.Timber;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class LockConnection {

    private final static String logTag = LockConnection.class.getSimpleName();

    /**
     * Optional; when null the descriptor phase reports onConnected directly, otherwise connect
     * stamps lockId on it and the handshake runs through it.
     */
    private Encryptor cipher;
    /**
     * Non-null from connect onward, so isConnected reports true while the link is still being set
     * up; cleared only in the final disconnect branch.
     */
    private BluetoothGatt gatt;
    private final Context context;
    private LockCallback callback;
    /**
     * Every descriptor and characteristic write goes through this queue, and both write callbacks
     * report success to it.
     */
    private final WriteQueue writeQueue;
    /**
     * Filled by config read replies after requestConfiguration replaces it; setConfiguration uses
     * a local list of the same name and leaves this field alone.
     */
    private List<Record> configEntries;
    private ByteArrayOutputStream logBuffer;
    private LockInfo infoResponse;

    /**
     * Each multi-part request sets expectedCount and zeroes receivedCount. Reply handlers
     * increment receivedCount and fire the final callback only on equality: requestInfo sets 4, so
     * the fourth info reply calls onInfoResponse and any later replies fire nothing.
     */
    private int expectedCount;
    private int receivedCount;

    /**
     * Set true as each descriptor write is confirmed; the handshake starts only once both are
     * true.
     */
    private boolean writeEnabled;
    private boolean notifyEnabled;

    /**
     * The standard Client Characteristic Configuration descriptor, written to switch notifications
     * on.
     */
    private static final UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Custom lock service. The notify characteristic carries the handshake (16-byte blocks and a
     * 1-byte result); the write characteristic carries command replies.
     */
    private static final UUID serviceUuid = UUID.fromString("00003000-1212-efde-1523-785feabcd124");
    private static final UUID notifyUuid = UUID.fromString("00003001-1212-efde-1523-785feabcd124");
    private static final UUID writeUuid = UUID.fromString("00003002-1212-efde-1523-785feabcd124");

    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Allows one reconnect attempt after status 133; connect sets it back to true.
     */
    public boolean backgroundConnect = true;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public final void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            // Storing the GATT object here keeps the field current even if the connect call's
            // result differed.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                LockConnection.this.gatt = gatt;
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The first 133 disconnect after connect reconnects the same GATT object and
                // clears the flag, so a second 133 falls through to the teardown.
                if (status == 133 && backgroundConnect) {
                    Timber.e("Got status 133 GATT_ERROR, trying background connect");
                    gatt.connect();
                    backgroundConnect = false;
                } else {
                    // State is cleared before onDisconnected, so the callback already sees
                    // isConnected false and no characteristics.
                    notifyCharacteristic = null;
                    writeCharacteristic = null;
                    LockConnection.this.gatt = null;
                    writeQueue.clear();
                    gatt.close();
                    callback.onDisconnected(status);
                }
            }
        }

        @Override
        public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                for (BluetoothGattService s : gatt.getServices()) {
                    if (s.getUuid().equals(serviceUuid)) {
                       notifyCharacteristic = s.getCharacteristic(notifyUuid);
                       writeCharacteristic = s.getCharacteristic(writeUuid);
                       break;
                    }
                }
                // A missing characteristic disconnects, which reaches the teardown branch and
                // onDisconnected.
                if (notifyCharacteristic == null || writeCharacteristic == null) {
                    Timber.tag(logTag).e("Characteristics not found");
                    gatt.disconnect();
                } else {
                    // Enable notifications.
                    gatt.setCharacteristicNotification(notifyCharacteristic, true);
                    // Both flags are reset before the two descriptor writes are queued, so
                    // onDescriptorWrite waits for both confirmations of this session.
                    gatt.setCharacteristicNotification(writeCharacteristic, true);
                    notifyEnabled = false;
                    writeEnabled = false;
                    BluetoothGattDescriptor notifyConfigDesc =
                            notifyCharacteristic.getDescriptor(clientConfigUuid);
                    writeQueue.enqueueDescriptorWrite(
                            gatt, notifyConfigDesc, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    BluetoothGattDescriptor writeConfigDesc =
                            writeCharacteristic.getDescriptor(clientConfigUuid);
                    writeQueue.enqueueDescriptorWrite(
                            gatt, writeConfigDesc, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                }
            }
            else {
                Timber.tag(logTag).e("onServicesDiscovered FAILED, status: %s", status);
                gatt.disconnect();
            }
        }

        @Override
        public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Any failed characteristic write drops the whole link rather than retrying.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                writeQueue.onWriteComplete(gatt);
            } else {
                Timber.tag(logTag).e("onCharacteristicWrite FAILED, status: %s", status);
                gatt.disconnect();
            }
        }

        @Override
        public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            if (characteristic.getUuid().equals(notifyUuid)) {
                // A 16-byte notification is passed through cipher.decrypt and the result written
                // back to the same characteristic.
                if (value.length == 16) {
                    writeQueue.enqueueCharacteristicWrite(gatt, notifyCharacteristic, cipher.decrypt(value));
                } else if (value.length == 1) {
                    if (value[0] == 0) {
                        callback.onConnected();
                    } else if (value[0] == 1) {
                        callback.onConnectionFailed(LockEvent.CONNECTION_FAILED_ENCRYPTED);
                    } else if (value[0] == 2) {
                        callback.onConnectionFailed(LockEvent.CONNECTION_FAILED_NOT_SETUP);
                    }
                }
            } else if (characteristic.getUuid().equals(writeUuid)) {
                if (value.length > 0) {
                    switch (value[0]) {
                        case 0: // Action response.
                            // Only a 10-byte reply with subtype 3 is used. Bytes 2 and 3 index the
                            // LockType and ProductType value arrays, and since bytes are signed,
                            // negatives are rejected along with values past the end. Bytes 6-7 and
                            // 8-9 are little-endian: 0x34, 0x12 gives 0x1234 = 4660.
                            if (value.length == 10 && value[1] == 3) {
                                int[] lockTypes = LockType.values();
                                int[] productTypes = ProductType.values();
                                if (value[2] < 0 || value[2] >= lockTypes.length
                                        || value[3] < 0 || value[3] >= productTypes.length) {
                                    Timber.tag(logTag).e("Invalid action response from lock with data: %s", Arrays.toString(value));
                                    break;
                                }
                                Parameters p = new Parameters();
                                p.valueA = lockTypes[value[2]];
                                p.valueB = productTypes[value[3]];
                                p.valueC = value[4];
                                p.valueD = value[5];
                                p.valueE = ((value[7] & 0xFF) << 8) + (value[6] & 0xFF);
                                p.valueF = ((value[9] & 0xFF) << 8) + (value[8] & 0xFF);
                                callback.onActionResponse(p);
                            }
                            break;
                        case 1: // Time and configuration responses.
                            if (value.length == 6 && value[1] == 2) {
                                // Four bytes form little-endian seconds, scaled to milliseconds
                                // for Date: [1, 2, 0x3C, 0, 0, 0] gives 60 s, or 60000 ms.
                                long seconds = (value[2] & 0xFF) + ((value[3] & 0xFF) << 8);
                                seconds += ((value[4] & 0xFF) << 16) + ((value[5] & 0xFF) << 24);
                                new Date(seconds * 1000L);
                                Timber.i("onGetTimeResponse called.", new Object[0]);
                            } else if (value.length >= 2 && value[1] == 3) {
                                if (value.length == 6) {
                                    LockCallback.onSetTimeResult();
                                } else {
                                    LockCallback.onSetTimeResult();
                                }
                            } else if (value.length >= 2) {
                                // Every subtype 0 reply counts toward expectedCount, but only
                                // 6-byte ones add a record. Type and value are little-endian
                                // pairs: 0C 00 1E 00 gives type 12, value 30.
                                if (value[1] == 0) {
                                   receivedCount++;
                                   if (value.length == 6) {
                                       int parameterType = ((value[3] & 0xFF) << 8) + (value[2] & 0xFF);
                                       int parameterValue = ((value[5] & 0xFF) << 8) + (value[4] & 0xFF);
                                       configEntries.add(new Record(parameterType, parameterValue));
                                   }
                                   // With everything counted, zero or one record reports a
                                   // parameter response, and two or more report the whole
                                   // configuration.
                                   if (receivedCount == expectedCount) {
                                       if (configEntries.isEmpty()) {
                                           LockCallback.onGetParameterResponse();
                                       } else if (configEntries.size() == 1) {
                                           configEntries.get(0);
                                           LockCallback.onGetParameterResponse();
                                       } else {
                                           callback.onGetConfigurationResponse(new LockConfiguration(configEntries));
                                       }
                                   }
                                } else if (value[1] == 1) { //Acknowledgement of a config upload.
                                    // Counts config write acknowledgements: setConfiguration
                                    // expects 10, so the tenth ack reports
                                    // onSetConfigurationResult.
                                    receivedCount++;
                                    if (receivedCount == expectedCount) {
                                        if (receivedCount == 0) {
                                            LockCallback.onSetParameterResult();
                                        } else if (receivedCount == 1) {
                                            LockCallback.onSetParameterResult();
                                        } else {
                                            callback.onSetConfigurationResult();
                                        }
                                    }
                                }
                            }
                            break;
                        case 2: // Status and info responses.
                            // Status reply: byte 2 indexes ProductType with the same range check,
                            // and bytes 4-5 are a little-endian 16-bit value.
                            if (value.length == 6 && value[1] == 0) {
                                int[] productTypes = ProductType.values();
                                if (value[2] < 0 || value[2] >= productTypes.length) {
                                    Timber.tag(logTag).e("Invalid status response from lock with data: %s", Arrays.toString(value));
                                    break;
                                }
                                Header statusResponse = new Header();
                                statusResponse.first = productTypes[value[2]];
                                statusResponse.second = value[3];
                                statusResponse.third = ((value[5] & 0xFF) << 8) + (value[4] & 0xFF);
                                callback.onStatusResponse(statusResponse);
                            } else if (value.length >= 2) {
                                // Each info reply counts, including unknown subtypes. The strings
                                // take bytes 2 to the end, decoded with the platform default
                                // charset.
                                receivedCount++;
                                if (value[1] == 2) { // InfoRequest(fw version).
                                    infoResponse.firmwareVersion = new String(value, 2, value.length - 2);
                                } else if (value[1] == 4) { // InfoRequest(hw version).
                                    infoResponse.hardwareVersion = new String(value, 2, value.length - 2);
                                } else if (value[1] == 1) { // InfoRequest(lock label).
                                    infoResponse.label = new String(value, 2, value.length - 2);
                                } else if (value[1] == 6) { // InfoRequest(lock model).
                                   // The model byte is read unsigned, so 255 reaches its case. A
                                   // 2-byte model reply leaves the model unset but is still
                                   // counted.
                                   if (value.length >= 3) {
                                       switch (value[2] & 0xFF) {
                                           case 5:
                                           case 255:
                                               infoResponse.model = LockInfo.LockModel.ACE;
                                               break;
                                           case 6:
                                               infoResponse.model = LockInfo.LockModel.ACE_S;
                                               break;
                                           case 10:
                                               infoResponse.model = LockInfo.LockModel.ACE_SPLIT;
                                               break;
                                           case 7:
                                               infoResponse.model = LockInfo.LockModel.ACE_GATE_S;
                                               break;
                                           case 9:
                                               infoResponse.model = LockInfo.LockModel.ACE_GATE;
                                               break;
                                           case 8:
                                               infoResponse.model = LockInfo.LockModel.ACE_MED;
                                               break;
                                           default:
                                               infoResponse.model = LockInfo.LockModel.UNKNOWN;
                                               break;
                                       }
                                   }
                                } else {
                                    Timber.tag(logTag).e("Unknown info response");
                                }
                                if (receivedCount == expectedCount) {
                                    callback.onInfoResponse(infoResponse);
                                }
                            }
                            break;
                        case 3: // Log responses.
                            // Log start reply: a fresh buffer is made. Byte 2 chooses the
                            // follow-up request: 1 for the system log, 2 for the lock log; any
                            // other value only resets the buffer.
                            if (value.length == 3 && value[1] == 0) {
                                logBuffer = new ByteArrayOutputStream();
                                if (value[2] == 1) {
                                    writeQueue.enqueueCharacteristicWrite(LockConnection.this.gatt, writeCharacteristic, CommandBuilder.buildSystemLogRequest());
                                } else if (value[2] == 2) {
                                    writeQueue.enqueueCharacteristicWrite(LockConnection.this.gatt, writeCharacteristic, CommandBuilder.buildLockLogRequest());
                                }
                            } else if (value.length >= 2 && (value[1] == 1 ||
                                    value[1] == 2)) {
                                // A 14-byte packet is a chunk whose 12 payload bytes are appended.
                                // Any other length ends the log named by the subtype, and the
                                // results are only logged.
                                if (value.length == 14) { // Log progress.
                                    logBuffer.write(value, 2, value.length - 2);
                                    logBuffer.size();
                                    Timber.i("onLogProgress called.", new Object[0]);
                                } else if (value[1] == 1) { // System log complete.
                                    logBuffer.toByteArray();
                                    Timber.i("onSystemLogResponse called.", new Object[0]);
                                } else { // Lock log complete.
                                    logBuffer.toByteArray();
                                    Timber.i("onLockLogResponse called.", new Object[0]);
                                }
                            }
                            break;
                        case 5: // Blacklist responses.
                            if (value.length >= 2) {
                                if (value[1] == 0) { // Clear blacklist response.
                                    // Success requires exactly three bytes with status 0; every
                                    // other shape reports false, and subtypes other than 0 and 1
                                    // are ignored.
                                    if (value.length == 3 && value[2] == 0) { // OK
                                        callback.onClearBlacklistResult(true);
                                    } else { // Something went wrong.
                                        callback.onClearBlacklistResult(false);
                                    }
                                } else if (value[1] == 1) { // Add to blacklist response.
                                    if (value.length == 3 && value[2] == 0) { // OK
                                        callback.onAddToBlacklistResult(true);
                                    } else { // Something went wrong.
                                        callback.onAddToBlacklistResult(false);
                                    }
                                }
                            }
                            break;
                        default:
                            Timber.tag(logTag).e("Unknown header for data packet: %s", value[0]);
                    }
                } else {
                    Timber.tag(logTag).e("Invalid data length (1) from lock with data: %s", Arrays.toString(value));
                }
            } else {
                // A change on any other characteristic ends the link.
                gatt.disconnect();
            }
        }
        @Override
        public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Each confirmed descriptor write advances the queue, then marks its
                // characteristic. With a cipher, the setup block goes to the notify characteristic
                // and onConnected waits for the handshake reply; without one, the link counts as
                // ready here.
                writeQueue.onWriteComplete(gatt);
                if (descriptor.getCharacteristic().getUuid().equals(notifyUuid)) {
                    notifyEnabled = true;
                }
                else if (descriptor.getCharacteristic().getUuid().equals(writeUuid)) {
                    writeEnabled = true;
                }
                if (notifyEnabled && writeEnabled) {
                    if (cipher != null) {
                        writeQueue.enqueueCharacteristicWrite(gatt, notifyCharacteristic, CommandBuilder.buildCipherSetup(cipher));
                    } else {
                        callback.onConnected();
                    }
                }
            }
            else {
                Timber.tag(logTag).e("onDescriptorWrite FAILED, status: %s", status);
                gatt.disconnect();
            }
        }
    };

    /**
     * Only keeps the context for connectGatt; no callback is set here.
     */
    public LockConnection(Context context) {
        Timber.tag(logTag).d("initialize: null callback");
        this.context = context;
        writeQueue = new WriteQueue();
    }

    public final void setCallback(LockCallback cb) {
        callback = cb;
    }

    /**
     * lockId is the device address without colons, so 12 hex digits. backgroundConnect is
     * re-armed, so each connect gets one 133 retry; false asks connectGatt for a direct
     * connection.
     */
    public final void connect(BluetoothDevice device, Encryptor cipher) {
        this.cipher = cipher;
        if (cipher != null) {
            cipher.lockId = device.getAddress().replace(":", "");
        }
        backgroundConnect = true;
        gatt = device.connectGatt(context, false, gattCallback);
    }

    /**
     * Only requests the disconnect; teardown and onDisconnected follow in onConnectionStateChange.
     */
    public final void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    public final boolean isConnected() {
        return gatt != null;
    }

    public final void setOutputState(int light, boolean state) {
        writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildOutputState(light, state));
    }

    /**
     * Packs the configuration into ten register writes. CCW plus boost gives lockFlags 3, and
     * sound alone gives warnFlags 0x8000. txPower -8, 0 or -16 is masked to an unsigned byte, so
     * -8 becomes 248 and -16 becomes 240.
     */
    public final void setConfiguration(LockConfiguration c) {
        int lockFlags = 0;
        lockFlags |= c.lockDirection == LockConfiguration.LockDirection.CCW ? 1 : 0;
        lockFlags |= c.lockBoost ? 2 : 0;

        int warnFlags = 0;
        warnFlags |= c.warnSound ? 1 << 15 : 0;
        warnFlags |= c.warnLight ? 1 << 14 : 0;

        int txPower = 0;
        txPower = (c.txPower == LockConfiguration.TxPower.NORMAL ? -8 :
                  c.txPower == LockConfiguration.TxPower.BOOSTED ? 0 : -16) & 0xFF;

        List<Record> configEntries = new ArrayList<Record>(10);
        configEntries.add(new Record(2, c.audioVolume.ordinal()));
        configEntries.add(new Record(4, c.audioMin));
        configEntries.add(new Record(6, c.audioMax));
        configEntries.add(new Record(8, c.lockType.ordinal()));
        configEntries.add(new Record(10, lockFlags));
        configEntries.add(new Record(12, c.lockTimeout));
        configEntries.add(new Record(14, !c.reedSwitch ? 0 : 1));
        configEntries.add(new Record(16, c.buttonMode.ordinal()));
        configEntries.add(new Record(20, warnFlags));
        configEntries.add(new Record(76, txPower));

        // Must be set before the writes are queued, so every acknowledgement is counted against
        // 10.
        expectedCount = configEntries.size();
        receivedCount = 0;

        for (Record entry : configEntries) {
            writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildConfigWrite(entry.type, entry.value));
        }
    }

    public final void requestConfiguration() {
        // The same ten register types that setConfiguration writes.
        int[] configTypes = new int[] {2, 4, 6, 8, 10, 12, 14, 16, 20, 76};

        expectedCount = configTypes.length;
        receivedCount = 0;
        configEntries = new ArrayList<Record>();

        for (int type : configTypes) {
            writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildConfigRead(type));
        }
    }

    /**
     * Read types 2, 4, 6 and 1 come back as the firmware, hardware, model and label subtypes,
     * which is why four replies are expected.
     */
    public final void requestInfo() {
        infoResponse = new LockInfo();
        receivedCount = 0;
        expectedCount = 4;
        writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildReadRequest(2));
        writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildReadRequest(4));
        writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildReadRequest(6));
        writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildReadRequest(1));
    }

    public final void requestParameter() {
       writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildReadRequest(0));
    }

    public final void setTime() {
        writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildTimeSet());
    }

    public final void requestTime() {
        writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildTimeRequest());
    }

    /**
     * Accepts 12 hex digits after removing ':' and '.'. The pairs are stored in reverse, so
     * "010203040506" becomes {06, 05, 04, 03, 02, 01}. Anything else reports
     * onAddToBlacklistResult(false) without writing.
     */
    public final void setAddress(String mac) {
        byte[] address = new byte[6];
        mac = mac.replace(":", "").replace(".", "");
        if (mac.matches("^[0-9A-Fa-f]{12}$")) {
            address[5] = (byte) ((Character.digit(mac.charAt(0), 16) << 4) + Character.digit(mac.charAt(1), 16));
            address[4] = (byte) ((Character.digit(mac.charAt(2), 16) << 4) + Character.digit(mac.charAt(3), 16));
            address[3] = (byte) ((Character.digit(mac.charAt(4), 16) << 4) + Character.digit(mac.charAt(5), 16));
            address[2] = (byte) ((Character.digit(mac.charAt(6), 16) << 4) + Character.digit(mac.charAt(7), 16));
            address[1] = (byte) ((Character.digit(mac.charAt(8), 16) << 4) + Character.digit(mac.charAt(9), 16));
            address[0] = (byte) ((Character.digit(mac.charAt(10), 16) << 4) + Character.digit(mac.charAt(11), 16));
            writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildSetAddress(address));
        } else {
            callback.onAddToBlacklistResult(false);
        }
    }

    /**
     * Asks the lock to restart in its firmware loader; it then drops the connection.
     */
    public final void requestStatus() {
        writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildBootloaderRequest());
    }

    /**
     * The reply arrives as category 5, subtype 0.
     */
    public final void clearBlacklist() {
        writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildClearBlacklist());
    }

    /**
     * The lock answers with a category 3, subtype 0 reply that chooses which log is requested
     * next.
     */
    public final void requestLogs() {
        writeQueue.enqueueCharacteristicWrite(gatt, writeCharacteristic, CommandBuilder.buildLogRequest());
    }
}
