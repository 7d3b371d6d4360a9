/*
 * Shared stateless Func1 that logs a notes-update failure at info level and returns true for every
 * error passed in, whatever its type.
 */
package se.dravavia.tesapp.domain;

import rx.functions.Func1;

public final class NotesErrorHandler implements Func1 {
    private static final NotesErrorHandler instance = new NotesErrorHandler();

    @Override
    public Object call(Object throwable) {
        timber.log.Timber.i((Throwable) throwable, "Failed updating notes");
        return true;
    }

    private NotesErrorHandler() {
    }

    public static Func1 getInstance() {
        return instance;
    }
}
