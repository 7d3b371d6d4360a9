/*
 * Posted through dataStore.runOnMainThread by connectAndConfigure; calls saveName, which sets the
 * lock's location to the fixed text GearLock.
 */
package se.dravavia.tesapp.managers.gearlock;

final class SaveNameTask implements Runnable {
    private final GearLockSettingsManager manager;

    private SaveNameTask(GearLockSettingsManager manager) {
        this.manager = manager;
    }

    public static Runnable create(GearLockSettingsManager manager) {
        return new SaveNameTask(manager);
    }

    @Override
    public void run() {
        manager.saveName();
    }
}
