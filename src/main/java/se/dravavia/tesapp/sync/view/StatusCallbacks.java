/*
 * Callbacks that report a status with a success flag and a message, plus a done signal.
 */
package se.dravavia.tesapp.sync.view;

public interface StatusCallbacks {
    void onDone();

    void onStatus(boolean success, String message);
}
