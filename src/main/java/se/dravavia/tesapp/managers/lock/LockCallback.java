/*
 * Receives the progress of one lock session: its start, connection, incoming commands and event
 * codes, lock status, errors, timeout and closing.
 */
package se.dravavia.tesapp.managers.lock;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;

/**
 * Callback interface for communicating with locks.
 */
public interface LockCallback {

    void onStarted();

    void onConnected();

    void onMessage(LockCommand lockCommand);

    void onEvent(short lockEventCode);

    void onError(LockError error);

    void onClosed();

    void onTimeout();

    void onLockStatus(Lock status);
}
