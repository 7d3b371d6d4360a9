package se.dravavia.tesapp.utils;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import timber.log.Timber;

/**
 * Logs errors that occur when executing actions.
 */
public final class ActionErrorLogger {
    /**
     * Log an error produced by an action.
     *
     * @param action The action that caused the error.
     * @param throwable The error that the action produced.
     */
    public static void reportActionError(BaseAction action, Throwable throwable) {
        // The message relies on the action's toString() to tell which action failed.
        Timber.e(throwable, "Error when executing " + action.toString());
    }
}
