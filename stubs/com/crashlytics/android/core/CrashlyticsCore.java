// Stand-in for Crashlytics' com.crashlytics.android.core.CrashlyticsCore, written for this project (no Crashlytics library is served here).
package com.crashlytics.android.core;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the last value of each key in memory and writes log lines and exceptions to android.util.Log; no network. */
public class CrashlyticsCore {
    private static final String TAG = "CrashlyticsCore";

    private final Map<String, String> keys = new LinkedHashMap<>();

    public void setString(String key, String value) {
        synchronized (keys) {
            keys.put(key, value);
        }
    }

    public void setInt(String key, int value) {
        setString(key, Integer.toString(value));
    }

    public void setBool(String key, boolean value) {
        setString(key, Boolean.toString(value));
    }

    public void setUserIdentifier(String identifier) {
        setString("com.crashlytics.android.core.CrashlyticsCore.USER_ID", identifier);
    }

    public void setUserName(String name) {
        setString("com.crashlytics.android.core.CrashlyticsCore.USER_NAME", name);
    }

    public void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void logException(Throwable throwable) {
        synchronized (keys) {
            Log.w(TAG, "Non-fatal exception, keys " + keys, throwable);
        }
    }
}
