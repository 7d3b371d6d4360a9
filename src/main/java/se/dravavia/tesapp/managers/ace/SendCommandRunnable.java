package se.dravavia.tesapp.managers.ace;

/**
 * Runnable that sends one command string through the callback owner's connection, so the send can
 * be posted to run later on another thread.
 */
final class SendCommandRunnable implements Runnable {
    @Override
    public final void run() {
        this.callback.owner.ace.sendCommand(this.callback.owner.lock, this.command);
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
