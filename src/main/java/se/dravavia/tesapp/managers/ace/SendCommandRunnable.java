package se.dravavia.tesapp.managers.ace;

/**
 * Stores the firmware version text built from the lock's info reply (for example
 * "H2_S7_NEC3_BC0.0.0") on the lock; posted to the main thread.
 */
final class SendCommandRunnable implements Runnable {
    @Override
    public final void run() {
        this.callback.aceSetManager.dataStore.setDeviceFirmware(this.callback.aceSetManager.lock, this.command);
    }

    private final AceSetManager.AceSetCallback callback;
    private final String command;

    private SendCommandRunnable(AceSetManager.AceSetCallback aceSetCallback, String str) {
        this.callback = aceSetCallback;
        this.command = str;
    }

    public static Runnable create(AceSetManager.AceSetCallback aceSetCallback, String str) {
        return new SendCommandRunnable(aceSetCallback, str);
    }
}
