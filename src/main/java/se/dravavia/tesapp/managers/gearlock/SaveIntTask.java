/*
 * Captures the getVersion value so that, posted through dataStore.runOnMainThread, saveInt stores
 * it with setDeviceSignal for the current lock.
 */
package se.dravavia.tesapp.managers.gearlock;

final class SaveIntTask implements Runnable {
    private final GearLockSettingsManager manager;

    private final int v;

    private SaveIntTask(GearLockSettingsManager manager, int v) {
        this.manager = manager;
        this.v = v;
    }

    public static Runnable create(GearLockSettingsManager manager,int v) {
        return new SaveIntTask(manager, v);
    }
    @Override
    public void run() {
        manager.saveInt(v);
    }
}
