// Stand-in for Google Analytics' com.google.android.gms.analytics.GoogleAnalytics, written for this project (not served here).
package com.google.android.gms.analytics;

import android.content.Context;

/** One instance per process; its trackers send nothing over the network. */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
