/*
 * Stores the signal value from a status response's third field for the manager's lock.
 * AceSetCallback queues it on the main thread for every status response, ahead of the battery
 * runnable.
 */
package se.dravavia.tesapp.managers.ace;

import se.dravavia.android.firmware.protocol.Header;

class StatusRunnable implements Runnable{
    private final AceSetManager.AceSetCallback callback;
    private final Header response;

    @Override
    public void run() {
        callback.aceSetManager.dataStore.setDeviceSignal(callback.aceSetManager.lock, response.third);
    }

    private StatusRunnable(AceSetManager.AceSetCallback callback, Header response) {
        this.callback = callback;
        this.response = response;
    }

    public static Runnable create(AceSetManager.AceSetCallback callback, Header response) {
        return new StatusRunnable(callback, response);
    }
}
