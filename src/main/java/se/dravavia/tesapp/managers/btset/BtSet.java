/*
 * Reads, writes and drives a lock's settings over Bluetooth sessions, each job on a new thread.
 * start reads the configuration, onConfig saves a new one, and init runs a poll or reset command;
 * each spawns a small Runnable that calls back into one of the package-private methods here. Those
 * methods open a session, run commands in a fixed order, report through onSettingsResult,
 * onSettingsSet or onConfigReceived, and end any opened session in finally. The read path hands
 * each stored value to the repository's runOnMainThread as a task that calls one of the write
 * methods on the inherited lock.
 */
package se.dravavia.tesapp.managers.btset;

import java.io.IOException;

import timber.log.Timber;
import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.bt.LockFactoryHolder;
import se.dravavia.tesapp.managers.bt.commands.BaseCommand;
import se.dravavia.tesapp.managers.bt.commands.ExtendedLockSettingsCommand;
import se.dravavia.tesapp.managers.bt.commands.LockInfoCommand;
import se.dravavia.tesapp.managers.bt.commands.LockSettingsCommand;
import se.dravavia.tesapp.managers.bt.commands.PollLockCommand;
import se.dravavia.tesapp.managers.bt.commands.ResetLockCommand;
import se.dravavia.tesapp.managers.bt.commands.WriteExtendedLockSettingsCommand;
import se.dravavia.tesapp.managers.bt.commands.WriteLockSettingsCommand;
import se.dravavia.tesapp.managers.bt.commonlock.LockException;
import se.dravavia.tesapp.managers.bt.commonlock.Session;
import se.dravavia.tesapp.managers.lock.LockCallback;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.LockManager;
import se.dravavia.tesapp.managers.lock.operation.LockSettingsOperation;
import se.dravavia.tesapp.managers.lock.settings.CommonLockSettings;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;

public final class BtSet extends LockSettingsOperation {
    public BtSet(RealmRepository dataStore) {
        super(dataStore);
    }

    // Opens a session and reads the lock settings once; the session is ended if that read fails.
    private static Session connectDevice(LockDevice device) throws IOException {
        Session connection = LockFactoryHolder.getFactory().open(device.device.getAddress());
        try {
            new LockSettingsCommand().execute(null, connection);
        } catch (IOException e) {
            connection.endSession();
            throw e;
        }
        return connection;
    }

    @Override
    public final void start(Lock lock, LockDevice scanListener, LockCallback callback) {
        super.start(lock, scanListener, callback);
        // The read runs on its own thread, so start returns before any Bluetooth traffic.
        new Thread(ReadConfigurationTask.create(this, scanListener)).start();
    }

    @Override
    public final void onFailure(String data) {
    }

    @Override
    public final void onConfig(LockCommand settings) {
        // The save runs on its own thread; saveConfiguration then targets the inherited lockInfo
        // device, not anything carried in settings.
        new Thread(SaveConfigurationTask.create(this, settings)).start();
    }

    @Override
    public final void sendSettings() {
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void init(int action, LockCallback callback) {
        super.init(action, callback);

        // action is 1-based: 1 picks values()[0], and 0 or a value past the number of constants
        // throws ArrayIndexOutOfBoundsException; constants other than the two cases do nothing.
        switch (LockManager.LockActions.values()[action - 1]) {
            case LockManager.LockActions.BT_ACTION:
                // Both commands target the inherited lockInfo device.
                executeOperation(new PollLockCommand(), lockInfo);
                break;
            case LockManager.LockActions.ACE_ACTION:
                executeOperation(new ResetLockCommand(), lockInfo);
                break;
        }
    }

    @Override
    public final String toString() {
        return "BtSet";
    }

    private void executeOperation(BaseCommand operation, LockDevice scanListener) {
        new Thread(ApplyOperationTask.create(this, scanListener, operation)).start();
    }

    /**
     * Called from ApplyOperationTask on a worker thread. connectDevice reads the lock settings
     * before the command runs and has already ended its session if that read throws an
     * IOException, so connection stays null and finally skips it. Success reports status 0 with no
     * error; every failure reports status 1.
     */
    final void performOperation(LockDevice scanListener, BaseCommand operation) {
        Session connection = null;

        try {
            connection = connectDevice(scanListener);
            operation.execute(null, connection);
            onSettingsResult((short) 0, null);
        } catch (LockException e) {
            Timber.i(e, "BT got LockException when performing operation.");
            handleLockException(e);
        } catch (IOException e) {
            Timber.i(e, "BT got IOException when performing operation.");
            onSettingsResult((short) 1, LockError.CONNECTION_FAILED);
        } catch (Exception e) {
            Timber.i(e, "BT got Exception when performing operation.");
            onSettingsResult((short) 1, LockError.UNKNOWN);
        } finally {
            if (connection != null) {
                connection.endSession();
            }
        }
    }

    /**
     * Maps the lock's error code and reports it with status 1; for example code 135 gives
     * onSettingsResult(1, TIMED_OUT), and any unlisted code gives UNKNOWN.
     */
    private void handleLockException(LockException e) {
        LockError errorType;
        switch (e.errorCode) {
            case 71:
                errorType = LockError.INVALID_KEYS;
                break;
            case 135:
                errorType = LockError.TIMED_OUT;
                break;
            case 120:
                errorType = LockError.CONNECTION_FAILED;
                break;
            default:
                errorType = LockError.UNKNOWN;
                break;
        }

        onSettingsResult((short) 1, errorType);
    }

    /**
     * Opens the session directly, without connectDevice, and reads base settings, extended
     * settings and lock info in that order on one session.
     */
    final void readConfiguration(LockDevice scanListener) {
        Session connection = null;

        try {
            String lockAddress = scanListener.device.getAddress();

            Timber.i("%s Getting configuration from %s", this, lockAddress);

            LockSettingsCommand lockSettings = new LockSettingsCommand();
            ExtendedLockSettingsCommand extendedSettings = new ExtendedLockSettingsCommand();
            // This local lockInfo is the info command and hides the inherited lockInfo field for
            // the rest of the method.
            LockInfoCommand lockInfo = new LockInfoCommand();

            connection = LockFactoryHolder.getFactory().open(lockAddress);

            lockSettings.execute(null, connection);
            extendedSettings.execute(null, connection);
            lockInfo.execute(null, connection);

            CommonLockSettings result = new CommonLockSettings(lockSettings.lockSettings,
                    extendedSettings.extendedSettings, lockInfo.lockInfo);

            // Each task calls one write method: lock info goes to writeLockId, and the settings go
            // to writeVersion, writeBatteryStatus, writeName and writeLockType, in that order.
            dataStore.runOnMainThread(WriteLockTask.create(this, lockInfo));
            dataStore.runOnMainThread(WriteBatteryStatusTask.create(this, lockSettings));
            dataStore.runOnMainThread(WriteStatusTask.create(this, lockSettings));
            dataStore.runOnMainThread(WriteNameTask.create(this, lockSettings));
            dataStore.runOnMainThread(WriteModelTask.create(this, lockSettings));

            // Listeners hear about the lock and the combined settings only after all three reads
            // succeeded; any failure skips them and reports status 1 instead.
            onLockLoaded(lock);
            onConfigReceived(result);
            cancelHandlerCallbacks();
        } catch (LockException e) {
            Timber.i(e, "BT got LockException when requesting operation.");
            handleLockException(e);
        } catch (IOException e) {
            Timber.i(e, "BT got IOException when requesting configuration.");
            onSettingsResult((short) 1, LockError.CONNECTION_FAILED);
        } catch (Exception e) {
            Timber.i(e, "BT got Exception when requesting configuration.");
            onSettingsResult((short) 1, LockError.UNKNOWN);
        } finally {
            if (connection != null) {
                connection.endSession();
            }
        }
    }

    final void writeLockId(LockInfoCommand configuration) {
        // Stores the firmware version string taken from the lock info.
        dataStore.setDeviceFirmware(lock, configuration.lockInfo.toVersionString());
    }

    final void writeVersion(LockSettingsCommand configuration) {
        // The battery level the lock reports is stored through setDeviceSignal.
        dataStore.setDeviceSignal(lock, configuration.getBatteryLevel());
    }

    final void writeBatteryStatus(LockSettingsCommand configuration) {
        // Bad battery wins over low: when both flags are set the status is Critical, and with
        // neither it is OK.
        dataStore.setDeviceBatteryStatus(lock,
                configuration.isBadBattery()
                        ? LockDto.BatteryStatus.Critical
                        : configuration.isLowBattery()
                        ? LockDto.BatteryStatus.Low
                        : LockDto.BatteryStatus.OK);
    }

    final void writeName(LockSettingsCommand configuration) {
        // Builds the string from the lockSettings serialNumber using the platform default charset,
        // and stores it as the lock's serial number.
        dataStore.setDeviceSerial(lock, new String(configuration.lockSettings.serialNumber));
    }

    final void writeLockType(LockSettingsCommand configuration) {
        // Types 1 to 4 each get their own model name; any other value, for example 0 or 7, gets
        // the same name as type 1. The name is stored through setDeviceLocation.
        int lockType = configuration.lockSettings.lockType;
        String lockName;
        switch (lockType) {
            case 1:
                lockName = "CareLock Standard";
                break;
            case 2:
                lockName = "CareLock Gate";
                break;
            case 3:
                lockName = "CareLock ASSA 2000";
                break;
            case 4:
                lockName = "CareLock 4k";
                break;
            default:
                lockName = "CareLock Standard";
                break;
        }

        dataStore.setDeviceLocation(lock, lockName);
    }

    /**
     * Works on the lockInfo field, not on a parameter. The cast throws ClassCastException, which is
     * reported as UNKNOWN, if the settings are not CommonLockSettings.
     */
    final void saveConfiguration(LockCommand data) {
        Session connection = null;
        try {
            Timber.i("%s save configuration to %s", this, lockInfo.device.getAddress());
            // connectDevice reads the current settings first; the two writes then go out base
            // settings before extended ones, and onSettingsSet is called only when both succeed.
            connection = connectDevice(lockInfo);

            CommonLockSettings lockSettings = (CommonLockSettings) data.getSettings();
            WriteLockSettingsCommand setCommand = new WriteLockSettingsCommand(
                    lockSettings.device);
            WriteExtendedLockSettingsCommand writeExtendedLockSettingsCommand
                    = new WriteExtendedLockSettingsCommand(lockSettings.config);
            setCommand.execute(null, connection);
            writeExtendedLockSettingsCommand.execute(null, connection);
            onSettingsSet();
        } catch (LockException e) {
            Timber.i(e, "BT got LockException when saving configuration.");
            handleLockException(e);
        } catch (IOException e) {
            Timber.i(e, "BT got IOException when when saving configuration.");
            onSettingsResult((short) 1, LockError.CONNECTION_FAILED);
        } catch (Exception e) {
            Timber.i(e, "BT got Exception when saving configuration.");
            onSettingsResult((short) 1, LockError.UNKNOWN);
        } finally {
            if (connection != null) {
                connection.endSession();
            }
        }
    }
}
