/*
 * Keeps the most recent activity reported by the lifecycle callbacks it registers in its
 * constructor, and starts intents from it. With no tracked activity, startActivity falls back to
 * the application with the new task flag.
 */
package se.dravavia.tesapp.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import se.dravavia.tesapp.TESApp;

public final class ActivityLauncher implements Application.ActivityLifecycleCallbacks {

    private TESApp app;

    private Activity activity;

    public ActivityLauncher(TESApp app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.activity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Only the tracked activity is cleared: when A opens B, B is created, started and resumed
        // before A stops, so A stopping must not clear B.
        if (this.activity == activity) this.activity = null;
    }

    /**
     * Saving state does not change which activity is tracked.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) this.activity = null;
    }

    public final void startActivity(Intent intent) {
        if (activity == null) {
            //in case there is no activity running we might need to add the flag
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
