/*
 * Exposes the most recent activity through the public currentActivity field, kept up to date by
 * lifecycle callbacks registered in the constructor.
 */
package se.dravavia.tesapp.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import se.dravavia.tesapp.TESApp;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public Activity currentActivity;

    public TESApp app;

    public ActivityTracker(TESApp app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Stopping leaves currentActivity set, so it can point at an activity that is no longer
     * visible until that activity is destroyed or another one reports in.
     */
    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the tracked activity is cleared, so a newer one that has already reported in stays.
        if (currentActivity == activity) currentActivity = null;
    }
}
