/*
 * Application entry point that wires the app together once per process. It installs crash handling
 * and reporting, sets up Realm logging, and builds the REST and application dependency graphs into
 * static fields. It then tries to restore the previous session and starts the background services.
 * The static getters return those fields, so they stay null until onCreate reaches the matching
 * step. Alarm ids received through the listener interface are passed on to a delegate when one is
 * set.
 */
package se.dravavia.tesapp;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.log.RealmLog;

import se.dravavia.tesapp.background.services.KeepAliveService;
import se.dravavia.tesapp.background.services.TESAppService;
import se.dravavia.tesapp.background.services.TimerService;
import se.dravavia.tesapp.di.AppComponent;
import se.dravavia.tesapp.di.AppComponent2;
import se.dravavia.tesapp.di.AppModule;
import se.dravavia.tesapp.managers.alarm.AlarmIdListener;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.tesrest.RestComponent;

public class TESApp extends android.support.multidex.MultiDexApplication implements AlarmIdListener {
    private AlarmIdListener delegate;

    private static AppComponent2 appComponent;
    private static RestComponent restComponent;
    private static AnalyticsTracker analytics;


    public static RestComponent getRestComponent() {
        return restComponent;
    }

    public static AnalyticsTracker getAnalytics() {
        return analytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Installed before anything else so that exceptions thrown during the rest of startup
        // already reach this handler.
        Thread.setDefaultUncaughtExceptionHandler(new RestartingExceptionHandler(this));



        // Crash reporting
        Fabric.with(this, new Crashlytics());

        // Crashlytics.getInstance() is only usable after Fabric.with has set up the kit, so the
        // build metadata keys are written right after that call.
        CrashlyticsCore crashlytics = Crashlytics.getInstance().core;
        crashlytics.setString("Version name", BuildConfig.VERSION_NAME);
        crashlytics.setInt("Version code", BuildConfig.VERSION_CODE);
        crashlytics.setString("Build type", BuildConfig.BUILD_TYPE);
        crashlytics.setBool("Debug", BuildConfig.DEBUG);
        crashlytics.setString("Flavor", BuildConfig.FLAVOR);
        crashlytics.setString("git hash", BuildConfig.GIT_HASH);

        timber.log.Timber.plant(new CrashReporting.CrashlyticsTree());

        // Realm
        Realm.init(getApplicationContext());
        // Removes any loggers registered earlier before adding the default one and a Timber-backed
        // one, so repeated setup does not stack duplicate loggers.
        RealmLog.clear();
        RealmLog.registerDefaultLogger();
        RealmLog.add(new TimberRealmLogger());

        // Dagger
        restComponent = RestComponent.Initializer.init(
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE),
                "TESApp" + "/" + BuildConfig.VERSION_NAME,
                getApplicationContext());

        AppComponent.Builder builder = AppComponent.builder();
        // The REST component must exist first because the application component is assembled on
        // top of it.
        builder.serverComponent = dagger.internal.Preconditions.checkNotNull(restComponent);
        builder.appModule = dagger.internal.Preconditions.checkNotNull(new AppModule(this));
        if (builder.appModule == null) {
            throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
        }
        if (builder.serverComponent == null) {
            throw new IllegalStateException(RestComponent.class.getCanonicalName() + " must be set");
        }
        appComponent = new AppComponent(builder, (byte) 0);

        analytics = getAppComponent().getAnalyticsTracker();

        UserSession userSession = getAppComponent().getUserSession();
        CrashReporting.setUserId(userSession.getUsername());
        CrashReporting.setDeviceInfo(getAppComponent().getDevicePreferences());
        CrashReporting.setSessionInfo(userSession);

        startService(new Intent(this, TESAppService.class));

        // Restore session
        SessionManager session = getAppComponent().getSessionManager();
        boolean shouldTryToRestoreSession = session.isSessionValid() &&
            !userSession.getDepartmentGuid().isEmpty();

        if (shouldTryToRestoreSession) {
            getAppComponent().getRealmRepository().openRealm(userSession.getPersonnelId(), userSession.getName());
        }

        // Short-circuit evaluation means selectSite runs only when a restore was attempted.
        // Example: with a valid session, a non-empty GUID and selectSite returning false, the
        // realm opened above is closed again and the user session is cleared below.
        boolean canRestoreSession = shouldTryToRestoreSession &&
            getAppComponent().getRealmRepository().selectSite(userSession.getDepartmentGuid());

        if (shouldTryToRestoreSession && !canRestoreSession) {
            getAppComponent().getRealmRepository().closeSession();
        }

        if (canRestoreSession) {
            // Features are loaded from the restored user session before the server connection is
            // restored and monitored.
            getAppComponent().getFeatureSettings().loadFeatures(userSession);

            session.serverHandler.restoreSession(userSession.getRestAuthenticationToken(),
                    getAppComponent().getDevicePreferences().getFullAddress(),
                    userSession.getPersonnelId(), userSession.isDm80Only());
            session.monitorSession(userSession.isDm80Only());

            startService(KeepAliveService.createReconnectIntent(this));
        } else {
            // Runs whenever the restore did not succeed, including when it was never attempted.
            userSession.clear();
        }

        startService(new Intent(this, TimerService.class));

        // Set this again since the session may have been restored after initializing crashlytics
        CrashReporting.setSessionInfo(userSession);

        // Reads the session state after the restore attempt, not the state checked near the start
        // of onCreate.
        getAppComponent().getNotificationHelper().setSignedIn(session.isSessionValid());
    }

    public static AppComponent2 getAppComponent() {
        return appComponent;
    }

    @Override
    public final synchronized void onAlarmId(String alarmId) {
        // Synchronized so that alarm ids arriving on different threads are forwarded one at a
        // time. With no delegate set, the id is dropped.
        if (delegate != null) {
            delegate.onAlarmId(alarmId);
        }
    }
}
