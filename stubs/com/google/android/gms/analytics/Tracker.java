// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker, written for this project (not served here).
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Keeps the values set on it and writes each hit, with those values, to android.util.Log. */
public class Tracker {
    private static final String TAG = "GAv4";

    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        synchronized (params) {
            params.put(key, value);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent;
        synchronized (params) {
            sent = new HashMap<>(params);
        }
        sent.putAll(hit);
        Log.i(TAG, "Hit " + sent);
    }

    // The stand-in reports nothing anywhere, so these switches have nothing to turn on.
    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }
}
