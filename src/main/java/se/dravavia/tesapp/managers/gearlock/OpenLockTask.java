/*
 * Carries the manager, lock ID and split key data from GearLockManager.start into a Runnable that
 * calls openLock on the new thread start creates.
 */
package se.dravavia.tesapp.managers.gearlock;

final class OpenLockTask implements Runnable {
    private final GearLockManager manager;

    private final String lockId;
    /**
     * Filled by start with the key bytes and the hex-digit data.
     */
    private final GearLockManager.KeyData keyData ;

    private OpenLockTask(GearLockManager manager,String lockId, GearLockManager.KeyData keyData) {
        this.manager = manager;

        this.lockId = lockId;
        this.keyData = keyData;
    }

    public static Runnable create(GearLockManager manager,String lockId, GearLockManager.KeyData keyData) {
        return new OpenLockTask(manager, lockId, keyData);
    }

    @Override
    public void run() {
        manager.openLock(lockId, keyData);
    }
}
