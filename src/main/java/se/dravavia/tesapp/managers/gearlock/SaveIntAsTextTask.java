/*
 * Captures the queried signal reading so that, when posted through dataStore.runOnMainThread,
 * saveIntAsText stores it as text in the lock's firmware field.
 */
package se.dravavia.tesapp.managers.gearlock;

final class SaveIntAsTextTask implements Runnable {
    private final GearLockSettingsManager manager;

    private final int signal;

    private SaveIntAsTextTask(GearLockSettingsManager manager, int signal) {
        this.manager = manager;
        this.signal = signal;
    }

    public static Runnable create(GearLockSettingsManager manager,int signal) {
        return new SaveIntAsTextTask(manager, signal);
    }

    @Override
    public void run() {
        manager.saveIntAsText(signal);
    }
}
