package se.dravavia.tesapp.managers.ace;

/**
 * Connects to the lock again after a disconnect while a response was still pending.
 */
class ConnectRunnable implements Runnable{
    private final AceManager.AceCallback listener;

    public static Runnable create(AceManager.AceCallback listener) {
        return new ConnectRunnable(listener);
    }

    private ConnectRunnable(AceManager.AceCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Reuses the device and keys from the last start; the manager fields are read at run time,
        // not when posted.
        listener.aceManager.ace.connect(listener.aceManager.request.device, listener.aceManager.keys);
    }
}
