package se.dravavia.tesapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import se.dravavia.tesapp.activities.base.BaseActivity;

/**
 * Logs uncaught exceptions and tries to restart the application.
 * The exception is passed on to the previous default handler when no restart is possible
 * or when the restart itself fails.
 */
public final class RestartingExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Once set, it is never reset in this process, so only the first crash is handled; the process
     * is killed afterwards.
     */
    private volatile boolean handlingCrash;
    /**
     * Holds the resumed activity, and is null between pause and the next resume.
     */
    private Activity currentActivity;
    private TESApp app;
    public RestartingExceptionHandler(TESApp app) {
        this.app = app;
        // The previous handler is captured before TESApp replaces it. It receives the crash
        // whenever a restart is not done or fails.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        // Register to keep track of what activity is currently in the foreground
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public final void onActivityStarted(Activity activity) {
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                currentActivity = null;
            }

            @Override
            public final void onActivityStopped(Activity activity) {
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
            }
        });
    }

    // This handler logs directly to logcat since Timber might not be initialized yet.
    @SuppressLint("LogNotTimber")
    @Override
    public final synchronized void uncaughtException(final Thread thread, final Throwable throwable) {
        try {
            Log.e("ExceptionHandler", "Uncaught exception", throwable);

            // If a crash is already being handled we want to ignore all new ones.
            if (handlingCrash) {
                // Later crashes return without calling the default handler, while the first crash
                // is still killing the process.
                return;
            }
            handlingCrash = true;

            if (currentActivity != null) {
                // An activity that was itself started by a restart is not restarted again.
                if (currentActivity.getIntent().hasExtra("intent_restarted")) {
                    defaultHandler.uncaughtException(thread, throwable);
                    return;
                } else {
                    // Restart the UI from the current activity
                    Intent intent = BaseActivity.createLoginIntent(currentActivity);
                    // FLAG_ACTIVITY_NEW_TASK keeps the activity in its own task after this process
                    // is killed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    currentActivity.startActivity(intent);
                    // Also, finish the old one.
                    currentActivity.finish();
                }
            } else {
                // If no activity was found then this was not a crash in the UI but instead in a different part of the app. Simply restart the UI
                if (app != null) {
                    Intent intent = BaseActivity.createLoginIntent(app);
                    // Starting an activity from an Application context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    app.startActivity(intent);
                } else {
                    defaultHandler.uncaughtException(thread, throwable);
                    return;
                }
            }
        } catch (Throwable recoveryError) {
            // Logging can itself fail here, for example if Crashlytics is not ready. The default
            // handler must still run.
            try {
                Log.wtf("ExceptionHandler", "Recovery error", recoveryError);
                Crashlytics.getInstance().core.log("Error when trying to restart after catching crash:");
                Crashlytics.getInstance().core.logException(recoveryError);
            } catch (Throwable logError) {
                Log.wtf("ExceptionHandler", "Log error", logError);
            }
            defaultHandler.uncaughtException(thread, throwable);
            return;
        }
        // Reached only after a restart was started. The process is killed so the new
        // activity starts in a fresh process.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
