/*
 * Wraps a Google Analytics Tracker: the constructor turns on exception reporting, advertising-id
 * collection and automatic activity tracking, then sends a screen view that starts a new session,
 * and setScreenName and sendEvent send later hits through that same tracker.
 */
package se.dravavia.tesapp;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import timber.log.Timber;

/**
 * An AnalyticsTracker used to track screen states.
 * It uses google analytics as its base.
 */
public final class AnalyticsTracker {
    public final Tracker tracker;
    private final GoogleAnalytics googleAnalytics;

    public AnalyticsTracker(Context context) {
        googleAnalytics = GoogleAnalytics.getInstance(context);
        tracker = googleAnalytics.newTracker("UA-XXXXXXXX-X");
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);
        tracker.send(new HitBuilders.ScreenViewBuilder().setNewSession().build());
    }

    public final void setScreenName(String tag) {
        Timber.i("Setting screen name: %s", tag);
        // The name is stored on the tracker before the hit is built, so this screen view and every
        // later hit carry it.
        tracker.setScreenName(tag);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public final void sendEvent(String category, String action, String label) {
        tracker.send((new HitBuilders.EventBuilder()).setCategory(category).setAction(action).setLabel(label).build());
    }
}
