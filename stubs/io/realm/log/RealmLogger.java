// Part of the in-memory stand-in for Realm (stubs/): receives the stand-in's log lines.
package io.realm.log;

public interface RealmLogger {
    void log(int level, String tag, Throwable throwable, String message);
}
