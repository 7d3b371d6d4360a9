/*
 * Runs on the main thread after RetryTask posts it, connecting the communicator's FirmwareUpdater
 * to the device saved in start.
 */
package se.dravavia.tesapp.managers.ace;

final class RetryPostRunnable implements Runnable {
    @Override
    public final void run() {
        this.retryTask.owner.upgrader.connect(this.retryTask.owner.lockDevice.device);
    }

    private final AceLockUpgradeCommunicator.RetryTask retryTask;

    RetryPostRunnable(AceLockUpgradeCommunicator.RetryTask retryTask) {
        this.retryTask = retryTask;
    }
}
