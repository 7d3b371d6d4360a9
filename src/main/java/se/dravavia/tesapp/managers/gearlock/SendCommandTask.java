/*
 * Wraps a lock command so GearLockSettingsManager.onConfig can run sendCommand on a new thread;
 * sendCommand connects, sends the admin number and, if enabled, the activation data.
 */
package se.dravavia.tesapp.managers.gearlock;

import se.dravavia.tesapp.managers.lock.settings.LockCommand;

final class SendCommandTask implements Runnable {
    private final GearLockSettingsManager manager;

    private final LockCommand command;

    private SendCommandTask(GearLockSettingsManager manager, LockCommand command) {
        this.manager = manager;
        this.command = command;
    }

    public static Runnable create(GearLockSettingsManager manager,LockCommand command) {
        return new SendCommandTask(manager, command);
    }

    @Override
    public void run() {
        manager.sendCommand(command);
    }
}
