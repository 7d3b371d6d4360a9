package se.dravavia.tesapp.managers.gearlock;

import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.bluetooth.DeviceInfo;
import se.dravavia.tesapp.managers.bluetooth.GearLockThread;
import se.dravavia.tesapp.managers.lock.LockCallback;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.operation.LockSettingsOperation;
import se.dravavia.tesapp.managers.lock.settings.DefaultLockSettings;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;

/**
 * Queries the data about a lock
 */
public final class GearLockSettingsManager extends LockSettingsOperation {
    private String device;

    public GearLockSettingsManager(RealmRepository dataStore) {
        super(dataStore);
    }

    @Override
    public void sendSettings() {

    }

    @Override
    public void onConfig(LockCommand command) {
        new Thread(SendCommandTask.create(this, command)).start();
    }

    /**
     * Connects to the lock in the background and loads its data and default settings
     *
     * @param lock The Lock to load
     */
    @Override
    public void start(Lock lock, LockDevice device, LockCallback callback) {
        super.start(lock, device, callback);
        // Try to connect and update settings
        new Thread(ConnectAndConfigureTask.create(this, device)).start();
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onFailure(String error) {
    }

    @Override
    public String toString() {
        return "GearLockSettings";
    }

    /**
     * Runs on a worker thread. Realm writes are posted to the main thread, and the connection is
     * always closed in finally.
     */
    void connectAndConfigure(LockDevice device) {
        // Get lock device ID
        this.device = device.device.getAddress();
        // Remove all colons
        this.device = this.device.replace(":", "");
        // Connect
        GearLockThread connection = new GearLockThread(this.device);
        try {
            if (connection.connect()) {
                int v = connection.getVersion();
                int signal = connection.queryValue((short) 0x63, 0x30);
                // The signal reading is stored as the firmware version, and the version value
                // through setDeviceSignal.
                dataStore.runOnMainThread(SaveIntAsTextTask.create(this, signal));
                dataStore.runOnMainThread(SaveIntTask.create(this, v));
                // Update battery status
                dataStore.runOnMainThread(SaveBatteryStatusTask.create(this,v));
                // ensure pin is present
                dataStore.runOnMainThread(GeneratePinTask.create(this,device));
                dataStore.runOnMainThread(SaveNameTask.create(this));
                // notify
                onLockLoaded(lock);
                // set default values
                DeviceInfo __mf_bt = new DeviceInfo();
                DefaultLockSettings settings = new DefaultLockSettings(__mf_bt);
                // The other values come from a freshly created DeviceInfo.
                settings.unlockDelay = 10;
                onConfigReceived(settings);
            } else {
                onSettingsResult((short) 1, LockError.CONNECTION_FAILED);
            }
        } catch (Exception e) {
            // Any exception is reported as a connection failure.
            onSettingsResult((short) 1, LockError.CONNECTION_FAILED);
        } finally {
            disconnect(connection);
        }
    }

    void saveIntAsText(int signal) {
        // Stores the signal value as decimal text.
        dataStore.setDeviceFirmware(lock, String.valueOf(signal));
    }

    void saveInt(int v) {
        dataStore.setDeviceSignal(lock, v);
    }


    void saveBatteryStatus(int v) {
        final LockDto.BatteryStatus batteryStatus;
        // A value of 2200 or below is Critical, 2201 to 2500 is Low, and above 2500 is OK.
        if (v <= 2200) {
            batteryStatus = LockDto.BatteryStatus.Critical;
        } else if (v <= 2500) {
            batteryStatus = LockDto.BatteryStatus.Low;
        } else {
            batteryStatus = LockDto.BatteryStatus.OK;
        }
        dataStore.setDeviceBatteryStatus(lock, batteryStatus);
    }

    void saveName() {
        dataStore.setDeviceLocation(lock, "GearLock");
    }

    void ensurePin(LockDevice device) {
        // ensure pin is present
        String pin = device.deviceName;
        // If the device name is empty, a 10-digit PIN with no leading zero is generated. It is
        // stored as the lock's serial number.
        if (TextUtils.isEmpty(pin)) {
            Random rnd = new SecureRandom();
            char[] newpin = new char[10];
            newpin[0] = (char) ('1' + rnd.nextInt(9));
            for (int i = 1; i < 10; i++) {
                newpin[i] = (char) ('0' + rnd.nextInt(10));
            }
            pin = new String(newpin);
        }
        dataStore.setDeviceSerial(lock, pin);
    }

    private void disconnect(GearLockThread connection) {
        // Handler callbacks are cancelled before the link closes.
        cancelHandlerCallbacks();
        connection.disconnect();
    }

    void sendCommand(LockCommand command) {

        // Connect to device
        final short adminNo = (short) command.getAdminNumber();
        // Uses the address saved by connectAndConfigure, so that method must run first.
        GearLockThread connection = new GearLockThread(device);
        try {
            if (connection.connect()) {
                // Send admin code
                int result = connection.sendData(4, (short) 83, GearLockThread.toPrefixedBytes(String.valueOf(adminNo)));

                // Check if should be disabled or enabled
                DeviceInfo mf = (DeviceInfo) command.getData();
                if (result == 0 && mf.enabled) {
                    // Activate
                    result = connection.sendData(6, (short) 0, Base64.decode(mf.name, 0));
                }

                // A refused admin code or activation is reported as a failure.
                if (result == 0) {
                    onSettingsSet();
                } else {
                    onSettingsResult((short) 1, LockError.CONNECTION_FAILED);
                }
            } else {
                onSettingsResult((short) 1, LockError.CONNECTION_FAILED);
            }
        } catch (Exception e) {
            onSettingsResult((short) 1, LockError.CONNECTION_FAILED);
        } finally {
            disconnect(connection);
        }
    }
}
