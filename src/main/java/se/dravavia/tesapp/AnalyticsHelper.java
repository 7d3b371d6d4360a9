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
        tracker.b();
        tracker.d();
        tracker.c();
        tracker.a(new HitBuilders.ScreenViewBuilder().b().a());
    }

    public final void setScreenName(String name) {
        e.a.a_2.c("Setting screen name: %s", name);
        tracker.a(name);
        tracker.a(new HitBuilders.ScreenViewBuilder().a());
    }

    public final void sendEvent(String category, String action, String label) {
        tracker.a(new HitBuilders.EventBuilder().a(category).b(action).c(label).a());
    }
}
