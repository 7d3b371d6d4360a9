/*
 * Forwards each Realm log call to Timber under Realm's tag, passing the level unchanged as
 * Timber's priority.
 */
package se.dravavia.tesapp;

import io.realm.log.RealmLogger;
import timber.log.Timber;

public final class TimberRealmLogger implements RealmLogger {
    @Override
    public final void log(final int logLevel, final String tag, final Throwable throwable, final String message) {
        Timber.tag(tag).log(logLevel, throwable, message);
    }
}
