/*
 * Captures the version value read in connectAndConfigure so saveBatteryStatus can map it to
 * Critical, Low or OK when run via dataStore.runOnMainThread.
 */
package se.dravavia.tesapp.managers.gearlock;

final class SaveBatteryStatusTask implements Runnable {
    private final GearLockSettingsManager manager;

    private final int v;

    private SaveBatteryStatusTask(GearLockSettingsManager manager, int v) {
        this.manager = manager;
        this.v = v;
    }

    public static Runnable create(GearLockSettingsManager manager,int v) {
        return new SaveBatteryStatusTask(manager, v);
    }

    @Override
    public void run() {
        manager.saveBatteryStatus(v);
    }
}
