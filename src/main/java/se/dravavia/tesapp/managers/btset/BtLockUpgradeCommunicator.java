/*
 * Upgrades a lock's firmware over Bluetooth. start builds the key validity from the lock's time
 * slot and address, loads the recommended firmware and the matching contact's signature from Realm
 * into a DataTransfer, and then either calls upgrade with the lock address or starts
 * UpgradeThread. That thread opens a session, logs in, streams the firmware while reporting
 * progress, and calls sendUpgrade on success. The session and thread are kept in fields so that
 * execute can stop a running upgrade.
 */
package se.dravavia.tesapp.managers.btset;

import java.io.IOException;

import timber.log.Timber;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.CodeEntry;
import se.dravavia.tesapp.data.model.Contact3;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.managers.bt.KeyValidity;
import se.dravavia.tesapp.managers.bt.LockFactoryHolder;
import se.dravavia.tesapp.managers.bt.SizedStreamSource;
import se.dravavia.tesapp.managers.bt.lock.ProgressListener;
import se.dravavia.tesapp.managers.bt.commands.LoginCommand;
import se.dravavia.tesapp.managers.bt.commands.UpgradeCommand;
import se.dravavia.tesapp.managers.bt.commonlock.DataTransfer;
import se.dravavia.tesapp.managers.bt.commonlock.FirmwareVersion;
import se.dravavia.tesapp.managers.bt.commonlock.LockException;
import se.dravavia.tesapp.managers.bt.commonlock.Session;
import se.dravavia.tesapp.managers.lock.operation.UpgradeOperation;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.ScanListener;
import se.dravavia.tesapp.managers.lock.settings.LockCallback;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class BtLockUpgradeCommunicator extends UpgradeOperation {

    /**
     * Rebuilt on each start from the lock's current time slot; the upgrade thread reads it for the
     * session address, the login and the upgrade.
     */
    KeyValidity lockInfo;
    DataTransfer lockUpgrader;

    ServerRequestManager settings;

    private UserSession keyManager;

    /**
     * Shared between the upgrade thread, which opens and ends it, and execute, which ends it to
     * stop an upgrade.
     */
    Session connection;
    private Thread upgradeThread;

    public BtLockUpgradeCommunicator(RealmRepository dataStore, ActionSender actionSender, ServerRequestManager settings,
            UserSession keyManager) {
        super(dataStore, actionSender);

        this.settings = settings;

        this.keyManager = keyManager;
    }

    @Override
    public final void start(Lock lock, ScanListener lockInfoId, LockDevice dataSource) {
        // super.start runs first; the lookups below read this.lock and dataStore rather than the
        // parameters.
        super.start(lock, lockInfoId, dataSource);

        String lockAddress = dataSource.device.getAddress();
        TimeSlot currentKey = lock.getTbdn();
        lockInfo = new KeyValidity(currentKey.getStartDate(), currentKey.getEndDate(), currentKey.getTbdnk(), lockAddress);

        // The one communicator serves every upgrade, so a transfer built for an earlier one is
        // dropped.
        lockUpgrader = null;
        try {
            RealmRepository repository = dataStore;

            // Firmware is chosen by the lock's recommended version, not its current one; the
            // signature comes from the first Contact3 whose DeviceAddress equals the lock's device
            // address.
            CodeEntry codeEntry = repository.findFirmwareByVersion(this.lock.getRecommendedFirmwareVersion());
            String lockId = this.lock.getDeviceAddress();
            Contact3 contact = (Contact3) repository.sessionRealm.where(Contact3.class)
                    .equalTo("DeviceAddress", lockId)
                    .findFirst();

            // Without the stored firmware or its signature, or on any IOException while the
            // firmware source is being built, lockUpgrader stays null, so the upgrade does not start.
            if (codeEntry != null && contact != null) {
                FirmwareVersion firmwareVersion = FirmwareVersion.parse(codeEntry.getVersion());
                SizedStreamSource source = new SizedStreamSource(
                        firmwareVersion, contact.getSignature(), codeEntry.getData(), codeEntry.getChecksum());
                // The transfer takes the lock, header and offset fields of the source built just
                // above.
                lockUpgrader = new DataTransfer(source, source.lock, source.header, source.offset);
            }
        } catch (IOException e) {
            Timber.w(e, " BtLockUpgradeCommunicator got IOException when creating firmware ");
            upgrade(lock.getDeviceAddress());
        }

        // On the failure path upgrade is called with the lock address, the same call the upgrade
        // thread makes on any error; on success the thread is started and start returns at once.
        if (lockInfo == null || lockUpgrader == null) {
            upgrade(lock.getDeviceAddress());
        } else {
            upgradeThread = new UpgradeThread();
            upgradeThread.start();
        }
    }

    @Override
    public final void execute() {
        // A null token makes the Android Handler drop every pending callback and message; the
        // thread is then interrupted and the session ended.
        handler.removeCallbacksAndMessages(null);

        if (upgradeThread != null) {
            upgradeThread.interrupt();
        }

        if (connection != null) {
            connection.endSession();
        }
    }

    /**
     * Given to LoginCommand so that its lock-info, event and reset callbacks do nothing during an
     * upgrade.
     */
    private final class EmptyUpgradeListener implements LockCallback {
        @Override
        public final void setLockInfo(TimeSlot currentDto) {
        }

        @Override
        public final void onLockEvent(LockError lockEvent) {
        }

        @Override
        public final void reset() {
        }
    }

    private final class UpgradeProgressListener implements ProgressListener {
        @Override
        public final void onProgress(int progress) {
            // Integer division scales the reported progress down by ten and truncates: 557 becomes
            // 55.
            BtLockUpgradeCommunicator.this.onProgress(progress / 10);
        }
    }

    private final class UpgradeThread extends Thread {
        @Override
        public final void run() {
            try {
                connection = LockFactoryHolder.getFactory().open(lockInfo.name);
                callback.onLockRemoved();

                LoginCommand login = new LoginCommand(
                        lockInfo, false, null,
                        settings, new EmptyUpgradeListener());
                UpgradeCommand upgradeCommand = new UpgradeCommand(lockUpgrader, login);
                upgradeCommand.progressListener = new UpgradeProgressListener();
                // Login must run on the session before the upgrade command, which is built with
                // that same login.
                login.execute(lockInfo, connection);
                upgradeCommand.execute(lockInfo, connection);
                sendUpgrade(lockInfo.name, true);
            } catch (LockException e) {
                Timber.i(e, "BT got LockException when performing lock upgrade operation.");
                LockError fail = LockError.UNKNOWN;
                // The mapped error only goes into the warning log: codes 71, 135 and 120 become
                // INVALID_KEYS, TIMED_OUT and CONNECTION_FAILED, any other code stays UNKNOWN, and
                // every case ends in upgrade with the lock name.
                switch (e.errorCode) {
                    case 71:
                        fail = LockError.INVALID_KEYS;
                        break;
                    case 135:
                        fail = LockError.TIMED_OUT;
                        break;
                    case 120:
                        fail = LockError.CONNECTION_FAILED;
                        break;
                }
                Timber.w("BT got authentication error with fail code %s", fail);
                upgrade(lockInfo.name);
            } catch (IOException e) {
                Timber.i(e, "BT got IOException when performing lock upgrade operation.");
                upgrade(lockInfo.name);
            } catch (Exception e) {
                Timber.i(e, "BT got Exception when performing lock upgrade operation.");
                upgrade(lockInfo.name);
            } finally {
                if (connection != null) {
                    connection.endSession();
                }
            }
        }
    }
}
