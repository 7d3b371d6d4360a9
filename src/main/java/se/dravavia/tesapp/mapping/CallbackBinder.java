/*
 * Holds an ActivityHost and a UserSession given at construction, and declares Callback, a single
 * no-argument action interface.
 */
package se.dravavia.tesapp.mapping;

import se.dravavia.tesapp.managers.settings.UserSession;

public final class CallbackBinder {
    private ActivityHost callback;
    private UserSession manager;

    public CallbackBinder(ActivityHost callback, UserSession manager) {
        this.callback = callback;
        this.manager = manager;
    }

    public interface Callback {
        void execute();
    }
}
