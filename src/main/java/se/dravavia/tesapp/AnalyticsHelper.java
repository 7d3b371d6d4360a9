/*
 * Wraps one Google Analytics tracker. The constructor configures it and records a screen view that
 * starts a new session. The two methods send screen views and events through that same tracker.
 * The tracker is also public, so callers can set fields on it directly.
 */
package se.dravavia.tesapp;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public final class AnalyticsHelper {
    private final GoogleAnalytics googleAnalytics;
    public final Tracker tracker;

    public AnalyticsHelper(Context context) {

        googleAnalytics = GoogleAnalytics.getInstance(context);
        tracker = googleAnalytics.newTracker("UA-XXXXXXXX-X");
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);
        tracker.send(new HitBuilders.ScreenViewBuilder().setNewSession().build());
    }

    /**
     * Sets the tracker's screen name before sending, so this view and any later hit carry the new
     * name until it is set again.
     */
    public final void setScreenName(String name) {
        timber.log.Timber.i("Setting screen name: %s", name);
        tracker.setScreenName(name);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public final void sendEvent(String category, String action, String label) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }
}
