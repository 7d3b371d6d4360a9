// Part of the in-memory stand-in for Realm (stubs/): the registered loggers. The stand-in logs one
// warning: a Realm closed in the middle of a write transaction, which it rolls back.
package io.realm.log;

import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RealmLog {
    private static final String TAG = "REALM_JAVA";
    private static final List<RealmLogger> LOGGERS = new CopyOnWriteArrayList<>();

    private RealmLog() {
    }

    public static void add(RealmLogger logger) {
        if (logger == null) {
            throw new IllegalArgumentException("A non-null logger has to be provided");
        }
        LOGGERS.add(logger);
    }

    public static void clear() {
        LOGGERS.clear();
    }

    /** Adds the logger that writes to android.util.Log. */
    public static void registerDefaultLogger() {
        LOGGERS.add((level, tag, throwable, message) -> Log.println(level, tag,
                throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable)));
    }

    public static void warn(String message, Object... args) {
        String text = args.length == 0 ? message : String.format(Locale.US, message, args);
        for (RealmLogger logger : LOGGERS) {
            logger.log(Log.WARN, TAG, null, text);
        }
    }
}
