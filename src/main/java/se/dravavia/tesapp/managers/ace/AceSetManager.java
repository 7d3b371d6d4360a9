/*
 * Reads and writes an Ace lock's settings. start installs an AceSetCallback and connects without
 * keys, and on connect the callback requests parameters. Status responses then request info, and
 * info responses request the configuration. Status and info values go to the data store through
 * small runnables queued with runOnMainThread. The configuration is handed on as
 * AndroidLockSettings with the product type derived from the info response. onConfig,
 * sendSettings, onFailure, init and onTimeout send single commands whose outcomes return through
 * the callback.
 */
package se.dravavia.tesapp.managers.ace;

import se.dravavia.android.ble.LockConnection;
import se.dravavia.android.firmware.protocol.Header;
import se.dravavia.android.firmware.protocol.LockConfiguration;
import se.dravavia.android.firmware.protocol.LockInfo;
import se.dravavia.android.firmware.protocol.LockType;
import se.dravavia.android.firmware.protocol.Parameters;
import se.dravavia.android.firmware.protocol.ProductType;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.lock.LockCallback;
import se.dravavia.tesapp.managers.lock.LockCodes;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.operation.LockSettingsOperation;
import se.dravavia.tesapp.managers.lock.settings.AndroidLockSettings;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;

/**
 * The implementation of {@link LockSettingsOperation} that reads and writes the settings of an
 * Ace lock over a {@link LockConnection}.
 */
public final class AceSetManager extends LockSettingsOperation {

    LockConnection ace;
    /**
     * Set by start before connect. onConnected requests parameters only while it is true, and
     * otherwise drops queued handler work.
     */
    boolean startRequested;

    public AceSetManager(RealmRepository dataStore, LockConnection ace) {
        super(dataStore);
        this.ace = ace;
    }

    @Override
    public void start(Lock lock, LockDevice lockDevice, LockCallback operationCallback) {
        super.start(lock, lockDevice, operationCallback);

        ace.setCallback(new AceSetCallback());
        startRequested = true;
        // Connects with null keys, unlike AceManager, which passes an Encryptor.
        ace.connect(this.lockInfo.device, null);
    }

    @Override
    public void onConfig(LockCommand command) {
        // The command's data must be a LockConfiguration or the cast throws ClassCastException.
        // Completion arrives as onSetConfigurationResult.
        ace.setConfiguration((LockConfiguration) command.getData());
    }

    @Override
    public void onFailure(String mac) {
        ace.setAddress(mac);
    }

    @Override
    public void sendSettings() {
        // The outcome returns through onClearBlacklistResult as status 0 or
        // CLEAR_BLACKLIST_FAILED.
        ace.clearBlacklist();
    }

    @Override
    public void init(int resultCode, LockCallback callback) {
        super.init(resultCode, callback);
        // Uses the same toAceOperation mapping as AceManager but sends true where it sends false.
        // The reply arrives through onActionResponse.
        ace.setOutputState(LockCodes.toAceOperation(resultCode), true);
    }

    @Override
    public void onTimeout() {
        // setTime is sent only while the connection reports connected; otherwise the timeout does
        // nothing here.
        if (ace.isConnected()) {
            ace.setTime();
        }
    }

    @Override
    public String toString() {
        return "AceSet";
    }

    @Override
    public void stop() {
        super.stop();
        ace.disconnect();
    }

    final class AceSetCallback extends se.dravavia.android.ble.LockCallback {
        // Outer manager, read by the runnables of this package.
        final AceSetManager aceSetManager = AceSetManager.this;

        /**
         * Derived from the info response and read when the configuration arrives. It stays 0 if a
         * configuration response comes before any info response.
         */
        private int productType;

        @Override
        public void onConnected() {
            // The timeout is scheduled on every connect and cancelled when the connection fails.
            scheduleTimeout();
            if (startRequested) {
                ace.requestParameter();
            } else {
                handler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void onConnectionFailed(int reason) {
            // Every connection failure is reported as status 1 with INVALID_KEYS, whatever the
            // reason code.
            LockError lockError = LockError.INVALID_KEYS;
            cancelTimeout();
            AceSetManager.this.onSettingsResult((short) 1, lockError);
        }

        @Override
        public void onDisconnected(int reason) {
            // Any disconnect, expected or not, ends in callback.onStarted after queued handler
            // work is dropped.
            handler.removeCallbacksAndMessages(null);
            callback.onStarted();
        }

        @Override
        public void onActionResponse(Parameters parameters) {
            // SUCCESS gives status 0, and TIMEOUT only notifies the callback with no result. Any
            // other value gives status 1 with UNKNOWN.
            if (parameters.valueA == LockType.SUCCESS) {
                AceSetManager.this.onSettingsResult((short) 0, null);
            } else if (parameters.valueA == LockType.TIMEOUT) {
                AceSetManager.this.callback.onTimeout();
            } else {
                AceSetManager.this.onSettingsResult((short) 1, LockError.UNKNOWN);
            }
        }

        @Override
        public void onStatusResponse(Header status) {
            // Info is requested first, and the store writes below are handed to runOnMainThread.
            ace.requestInfo();
            dataStore.runOnMainThread(StatusRunnable.create(this, status));
            // status.first picks the battery runnable. CRITICAL and EMPTY both store Critical, and
            // any other value writes no battery status.
            switch (status.first) {
                case ProductType.OK:
                    dataStore.runOnMainThread(BatteryOkRunnable.create(this));
                    break;
                case ProductType.LOW:
                    dataStore.runOnMainThread(BatteryLowRunnable.create(this));
                    break;
                case ProductType.CRITICAL:
                case ProductType.EMPTY:
                    dataStore.runOnMainThread(BatteryCriticalRunnable.create(this));
                    break;
            }
        }

        @Override
        public void onInfoResponse(LockInfo result) {
            // Defaults to 5 and maps each known model to its device type number. An unknown model
            // is logged through Timber.wtf and keeps 5.
            int lockType = 5;
            switch (result.model) {
                case ACE:
                    lockType = 5;
                    break;
                case ACE_MED:
                    lockType = 8;
                    break;
                case ACE_GATE:
                    lockType = 9;
                    break;
                case ACE_S:
                    lockType = 6;
                    break;
                case ACE_GATE_S:
                    lockType = 7;
                    break;
                case ACE_SPLIT:
                    lockType = 10;
                    break;
                default:
                    timber.log.Timber.wtf("Got product id %s", result.model.toString());
            }
            // Stored before requestConfiguration so that onGetConfigurationResponse can pass it
            // on.
            productType = lockType;
            ace.requestConfiguration();
            dataStore.runOnMainThread(DeviceInfoRunnable.create(this, result));
            dataStore.runOnMainThread(ProductTypeRunnable.create(this, result));
            dataStore.runOnMainThread(ProductNameRunnable.create(this, result));

            // label needs at least one colon. For example, "2:7" with hardwareVersion "3" gives
            // "H2_S7_NEC3_BC0.0.0". With no colon, systemType[1] throws
            // ArrayIndexOutOfBoundsException.
            String[] systemType = result.label.split(":");
            final String firmware = String
                    .format("H%s_S%s_NEC%s_BC0.0.0", systemType[0],
                            systemType[1], result.hardwareVersion);
            dataStore.runOnMainThread(SendCommandRunnable.create(this, firmware));

            // Called directly, not through runOnMainThread like the writes above.
            onLockLoaded(lock);
        }

        @Override
        public void onClearBlacklistResult(boolean success) {
            // Both blacklist results map success to status 0 and failure to status 1 with their
            // own error.
            if (success) {
                AceSetManager.this.onSettingsResult((short) 0, null);
            } else {
                AceSetManager.this.onSettingsResult((short) 1, LockError.CLEAR_BLACKLIST_FAILED);
            }
        }

        @Override
        public void onAddToBlacklistResult(boolean success) {
            if (success) {
                AceSetManager.this.onSettingsResult((short) 0, null);
            } else {
                AceSetManager.this.onSettingsResult((short) 1, LockError.ADD_BLACKLIST_FAILED);
            }
        }

        @Override
        public void onSetConfigurationResult() {
            // The set-configuration result carries no success flag, so it always reports
            // onSettingsSet.
            onSettingsSet();
        }

        @Override
        public void onGetConfigurationResponse(LockConfiguration configuration) {
            // The settings are handed on before cancelHandlerCallbacks runs.
            onConfigReceived(new AndroidLockSettings(configuration, productType));
            cancelHandlerCallbacks();
        }

    }
}
