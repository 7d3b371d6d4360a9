/*
 * Routes lock work to one of three transport-specific implementations, chosen by the LockDevice's
 * type: ACE, BT, or GearLock for any other type. Commands go to a controller (LockOperation).
 * Syncing, config and action requests go to an events object (LockSettingsOperation), and upgrades
 * go to a settings object (UpgradeOperation). sendCommand and sendMessage first make sure
 * Bluetooth is enabled and report CONNECTION_FAILED instead of starting; sendEvent and
 * requestAction call straight through without that check. LockActions holds the action codes that
 * LockCodeMaps and LockCodes index.
 */
package se.dravavia.tesapp.managers.lock;

import android.os.Build;

import javax.inject.Provider;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.managers.lock.operation.LockOperation;
import se.dravavia.tesapp.managers.lock.operation.LockSettingsOperation;
import se.dravavia.tesapp.managers.lock.operation.UpgradeOperation;
import se.dravavia.tesapp.managers.ace.AceLockUpgradeCommunicator;
import se.dravavia.tesapp.managers.ace.AceManager;
import se.dravavia.tesapp.managers.ace.AceSetManager;
import se.dravavia.tesapp.managers.btset.BtLockCommunicator;
import se.dravavia.tesapp.managers.btset.BtLockUpgradeCommunicator;
import se.dravavia.tesapp.managers.btset.BtSet;
import se.dravavia.tesapp.managers.gearlock.GearLockManager;
import se.dravavia.tesapp.managers.gearlock.GearLockSettingsManager;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;
import se.dravavia.tesapp.utils.BluetoothEnabler;

/**
 * Entry point to lock communication.
 */
public final class LockManager {

    private BluetoothEnabler connectivity;

    private AceManager aceController;
    private AceSetManager aceEvents;
    private AceLockUpgradeCommunicator aceSettings;

    private BtLockCommunicator btController;
    private BtSet btEvents;
    private BtLockUpgradeCommunicator btSettings;

    private GearLockManager gearlockController;
    private GearLockSettingsManager gearlockEvents;

    public LockManager(Provider<AceManager> aceController,
                       BtLockCommunicator btController,
                       Provider<AceSetManager> aceEvents,
                       BtSet btEvents,
                       BluetoothEnabler connectivity,
                       AceLockUpgradeCommunicator aceSettings,
                       BtLockUpgradeCommunicator btSettings,
                       GearLockManager gearlockController,
                       GearLockSettingsManager gearlockEvents) {

        this.connectivity = connectivity;

        // The Ace controller and Ace events objects arrive as Providers and are resolved only on
        // API level 18 or later. Below that level both fields stay null, while aceSettings is
        // still assigned.
        if (Build.VERSION.SDK_INT >= 18) {
            this.aceController = aceController.get();
            this.aceEvents = aceEvents.get();
        }

        this.btController = btController;
        this.btEvents = btEvents;
        this.gearlockController = gearlockController;
        this.gearlockEvents = gearlockEvents;

        this.aceSettings = aceSettings;
        this.btSettings = btSettings;
    }

    /**
     * Any type other than ACE or BT, including GEARLOCK, selects the GearLock controller.
     */
    private LockOperation controllerFor(LockDevice device) {
        return device.type == LockDevice.LockType.ACE ? aceController :
                device.type == LockDevice.LockType.BT ? btController :
                        gearlockController;
    }

    /**
     * Runs a lock action on the device, reporting a connection failure if Bluetooth is not available.
     */
    public void sendCommand(Person person, LockDevice device,
                            TimeSlot timeSlot, int lockAction, LockCallback callback) {

        if (!connectivity.ensureBluetoothEnabled()) {
            callback.onError(LockError.CONNECTION_FAILED);
        } else {
            controllerFor(device).start(person, device, timeSlot, lockAction, callback);
        }
    }

    /**
     *  Entry point for syncing a lock.
     */
    public void sendMessage(LockDevice device, Lock lock, LockCallback callback) {

        if (!connectivity.ensureBluetoothEnabled()) {
            callback.onError(LockError.CONNECTION_FAILED);
        } else {
            eventsFor(device).start(lock, device, callback);
        }
    }

    /**
     * Uses the same type dispatch as controllerFor; it is public, so callers can keep the returned
     * operation.
     */
    public LockSettingsOperation eventsFor(LockDevice device) {
        return (device.type == LockDevice.LockType.ACE ? aceEvents :
                device.type == LockDevice.LockType.BT ? btEvents : gearlockEvents);
    }

    public void sendEvent(LockDevice device, LockCommand event) {
        eventsFor(device).onConfig(event);
    }

    public void requestAction(LockDevice device, int event, LockCallback callback) {
        eventsFor(device).init(event, callback);
    }

    /**
     * Only ACE has its own upgrade communicator; BT and GearLock devices both get the BT one.
     */
    public UpgradeOperation settingsFor(LockDevice device) {
        return (device.type == LockDevice.LockType.ACE ? aceSettings : btSettings);
    }

    /**
     * true runs execute on the device's upgrade operation; false runs execute on its controller.
     */
    public void setEnabled(LockDevice device, boolean enabled) {
        if (enabled) {
            settingsFor(device).execute();
        } else {
            controllerFor(device).execute();
        }
    }

    public static final class LockActions {

        protected LockActions() {
        }

        /**
         * Codes start at 1 because LockCodeMaps indexes its table with the code minus one.
         */
        public static final int ACE_ACTION = 1;
        public static final int BT_ACTION = 2;
        public static final int GEARLOCK_ACTION = 3;

        private static final int[] actionValues = {ACE_ACTION,
                                                BT_ACTION,
                                                GEARLOCK_ACTION};

        /**
         * Returns a copy, so callers cannot change the shared array.
         */
        public static int[] values() {
            return actionValues.clone();
        }
    }
}
