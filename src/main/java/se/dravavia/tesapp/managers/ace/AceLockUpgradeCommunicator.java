/*
 * Drives a firmware upgrade of a lock over Bluetooth in two stages. start decodes the Base64
 * firmware stored for the lock's recommended version, builds an Encryptor from the lock's time
 * slot and connects upgradeSession, with a 4-second timeout posted on handler. When that
 * connection drops after succeeding, RetryTask waits one second on timer and then posts a connect
 * of the FirmwareUpdater to the main thread. The updater streams the firmware and reports
 * progress, success or error. The upgradeDone flag is shared by both listeners and the retry task,
 * and it stops later disconnect reports and further retries once an outcome is known.
 */
package se.dravavia.tesapp.managers.ace;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

import se.dravavia.android.ble.Encryptor;
import se.dravavia.android.ble.FirmwareUpdater;
import se.dravavia.android.ble.LockCallback;
import se.dravavia.android.ble.LockConnection;
import se.dravavia.android.ble.UpdateListener;
import se.dravavia.android.firmware.protocol.ErrorCode;
import se.dravavia.android.firmware.protocol.LockEvent;
import se.dravavia.android.network.crypto.Hashing;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.ScanListener;
import se.dravavia.tesapp.managers.lock.operation.UpgradeOperation;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.utils.MainThreadHandler;

public final class AceLockUpgradeCommunicator extends UpgradeOperation {
    /**
     * Moves the updater connect onto the main thread, since RetryTask runs on the Timer thread.
     */
    final MainThreadHandler mainThreadHandler;
    /**
     * Built in start from the time slot; its lock id names the lock in every result the listeners
     * report.
     */
    Encryptor encryptor;

    /**
     * Transfers the firmware; its UpgradeListener drives the second stage.
     */
    FirmwareUpdater upgrader;
    byte[] firmware;
    LockDevice lockDevice;
    private UserSession settings;
    Timer timer;
    /**
     * Set when upgradeSession connects; decides whether a later disconnect schedules the updater
     * retry or reports failure.
     */
    boolean connected;
    /**
     * Reset in start and set by the updater's success, error and disconnect callbacks; once set,
     * the updater disconnect stops reporting and RetryTask stops retrying.
     */
    boolean upgradeDone;
    /**
     * Connection used for the first stage, before the updater takes over.
     */
    LockConnection upgradeSession;

    public AceLockUpgradeCommunicator(Context context, RealmRepository realmRepository, ActionSender actionSender,
                                      LockConnection lockSession, MainThreadHandler mainThreadHandler,
                                      UserSession settings) {
        super(realmRepository, actionSender);
        this.mainThreadHandler = mainThreadHandler;
        this.settings = settings;
        this.upgrader = new FirmwareUpdater(context, new UpgradeListener());
        this.upgradeSession = lockSession;
        // One timer per communicator, used only for the one-second delay before reconnecting
        // through the updater.
        this.timer = new Timer();
    }

    @Override
    public final void start(Lock model, ScanListener listener, LockDevice device) {
        super.start(model, listener, device);
        this.lockDevice = device;
        this.upgradeDone = false;
        try {
            // On failure, upgrade() is reported and start returns without connecting.
            this.firmware = net.iharder.Base64.decode(dataStore.findFirmwareByVersion(lock.getRecommendedFirmwareVersion()).getData());
        } catch (Exception ex) {
            timber.log.Timber.w(ex, " AceLockUpgradeCommunicator got Exception when getting firmware ");
            upgrade(lock.getDeviceAddress());
            return;
        }

        TimeSlot timeSlot = lock.getTbdn();

        // A positive seconds-based expiry selects the seconds constructor; otherwise the
        // date-based constructor is used, which also takes the user's timezone.
        if (timeSlot.getValidUntilSeconds() > 0) {
            this.encryptor = new Encryptor(timeSlot.getValidUntilSeconds(), timeSlot.getValidFromSeconds(),
                    Hashing.hash(timeSlot.getTbdnk()), timeSlot.getKeyIndex());
        } else {
            this.encryptor = new Encryptor(timeSlot.getEndDate(), timeSlot.getStartDate(),
                    Hashing.hash(timeSlot.getTbdnk()), timeSlot.getKeyIndex(), settings.getTimezone());
        }
        if (this.encryptor != null) {
            // Arms a 4-second UpgradeTimeoutTask; onConnected clears it once the lock answers.
            this.handler.postDelayed(new UpgradeTimeoutTask(this), 4000);
            this.upgradeSession.setCallback(new SessionListener());
            this.upgradeSession.connect(device.device, this.encryptor);
        } else {
            upgrade(lock.getDeviceAddress());
        }
    }

    @Override
    public final void execute() {
        this.upgradeSession.disconnect();
        this.connected = false;
    }

    private final class UpgradeListener implements UpdateListener {
        @Override
        public final void onReady() {
            // Clears pending handler work, including the timeout re-armed by RetryTask, before
            // sending.
            handler.removeCallbacksAndMessages(null);
            upgrader.sendFirmware(firmware);
        }

        @Override
        public final void onDisconnected() {
            // Reports only when no success or error came first, then blocks later reports from
            // this callback.
            if (!upgradeDone) {
                upgrade(encryptor.getLockId());
                upgradeDone = true;
            }
        }

        @Override
        public final void onProgress(double progress) {
            // Scales the 0-to-1 fraction to a whole percent by truncation, e.g. 0.456 becomes 45.
            AceLockUpgradeCommunicator.this.onProgress((int) (100.0 * progress));
        }

        @Override
        public final void onUpdateSuccess() {
            sendUpgrade(encryptor.getLockId(), true);
            upgradeDone = true;
        }

        @Override
        public final void onError(ErrorCode errorCode) {
            upgrade(encryptor.getLockId());
            upgradeDone = true;
            timber.log.Timber.w("AceLockUpgradeCommunicator onUpgradeFailed %s", errorCode);
        }
    }

    /**
     * Runs on the Timer thread. The connect itself is posted to the main thread through mainThreadHandler.
     */
    final class RetryTask extends TimerTask {
        // Lets the runnable posted below reach the communicator.
        final AceLockUpgradeCommunicator owner = AceLockUpgradeCommunicator.this;

        @Override
        public final void run() {
            // Skips the reconnect when the updater has already finished.
            if (!AceLockUpgradeCommunicator.this.upgradeDone) {
                // Re-arms the 4-second timeout for the updater connection; UpgradeListener.onReady
                // clears it.
                handler.postDelayed(new UpgradeOperation.UpgradeTimeoutTask(AceLockUpgradeCommunicator.this), 4000);
                mainThreadHandler.post(new RetryPostRunnable(this));
            }
        }
    }

    private final class SessionListener extends LockCallback {
        @Override
        public final void onConnected() {
            callback.onLockRemoved();
            // Clears the 4-second timeout from start before asking the lock for its status.
            handler.removeCallbacksAndMessages(null);
            connected = true;
            upgradeSession.requestStatus();
        }

        @Override
        public final void onConnectionFailed(int pos) {
            LockError error;

            // Event values are 1-based.
            switch (LockEvent.values()[pos - 1]) {
                case INVALID_AUTH:
                    error = LockError.EXPIRED_KEYS;
                    break;
                case CRYPTO_ERROR:
                    error = LockError.INVALID_KEYS;
                    break;
                default:
                    error = LockError.UNKNOWN;
                    break;
            }
            // The mapped error is only logged; the failure is reported with the lock id, as in the
            // other failure paths.
            upgrade(encryptor.getLockId());
            timber.log.Timber.w("AceFirmwareUpgrade authentication error %s", error);
        }

        @Override
        public final void onDisconnected(int iKind) {
            if (connected) {
                // A drop after a successful connection leads to the updater stage, started one
                // second later by RetryTask on the Timer thread; a drop without connecting is
                // reported as failure.
                timer.schedule(new AceLockUpgradeCommunicator.RetryTask(), 1000);
            } else {
                upgrade(encryptor.getLockId());
            }
        }
    }
}
